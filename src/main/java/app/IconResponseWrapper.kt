/*
 * Models a three-level JSON payload for Gson. IconResponseWrapper holds an optional IconResponse
 * under the key "iconResponse", which holds an optional IconData under "data", which carries an
 * icon string and a hashMatches flag. Each class has a no-argument constructor that takes its
 * fields from companion defaults giving null or false, plus value-style equals, hashCode and
 * toString. The toString label text is built at run time by companion decoders, which resolve
 * static helpers by reflection, keep them in ReflectionCache.methodCache and call them once per
 * character or block. Each companion also keeps counters that most methods advance modulo 128.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.BlockDecodeState
import o.CharDecodeState
import o.CharMixState
import o.ReflectionCache

public class IconResponseWrapper private constructor(
    @JvmField @SerializedName("iconResponse") val iconResponse: IconResponse?
) : BaseResponse() {

    /**
     * Passes in whatever defaultIconResponse returns, which is always null, so a wrapper built
     * with this constructor has a null iconResponse.
     */
    public constructor() : this(defaultIconResponse())

    /**
     * Checks identity first, then the type, then compares iconResponse with Kotlin ==, which calls
     * IconResponse.equals and treats two nulls as equal. Each branch advances stateCounter or
     * stateStep, and every such update keeps the value in 0..127.
     */
    override fun equals(other: Any?): Boolean {
        val entry = stateStep + 33
        stateCounter = entry % 128
        if (this === other) {
            val hit = stateCounter + 63
            stateStep = hit % 128
            return true
        }
        if (other !is IconResponseWrapper) {
            val miss = stateStep + 29
            stateCounter = miss % 128
            // Deliberate trap on an odd counter value
            if (miss % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // Two wrappers that both hold a null payload pass this check, so for them equals reaches
        // the final counter step.
        if (iconResponse != other.iconResponse) {
            val mismatch = stateStep + 49
            stateCounter = mismatch % 128
            return false
        }
        val match = stateCounter + 87
        stateStep = match % 128
        // Deliberate trap on an even counter value
        if (match % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Returns 0 for a missing payload and the payload's own hash otherwise. This agrees with
     * equals, because equal payloads give equal hashes and two null payloads both give 0.
     */
    public override fun hashCode(): Int {
        val response = iconResponse
        if (response == null) {
            val first = stateCounter + 37
            stateStep = first % 128
            val second = stateStep + 7
            stateCounter = second % 128
            return 0
        }
        return response.hashCode()
    }

    /**
     * Builds the label from three parts: a decoded prefix, the payload's own toString, and a
     * closing parenthesis. StringBuilder.append(Object) writes the text null when the payload is
     * missing.
     */
    public override fun toString(): String {
        val builder = StringBuilder()
        val minVolume = AudioTrack.getMinVolume()
        // The length is 29 shifted by the sign of AudioTrack.getMinVolume(). It is 30 when that
        // value is positive, 29 when it is zero and 28 when it is negative.
        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
        // MotionEvent.axisFromString returns -1 for a name it does not know. With the empty string
        // the seed therefore becomes the character with code 0.
        val seed = (MotionEvent.axisFromString("") + 1).toChar()
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1. The offset
        // therefore works out to 0, and decoding starts at the first entry of encodedChars.
        val offset = -1 - TextUtils.lastIndexOf("", '0')
        val prefix = arrayOfNulls<Any>(1)
        // decodeString writes its result into the first slot of the one-element array. That is why
        // the array is created empty and then read back and cast on the next line.
        decodeString(length, seed, offset, prefix)
        // intern() returns the pooled copy of the decoded prefix, so repeated toString calls share
        // one String instance for it.
        val text = builder.append((prefix[0] as String).intern()).append(iconResponse).append(')').toString()
        val step = stateStep + 1
        stateCounter = step % 128
        if (step % 2 != 0) {
            // Deliberate trap on an odd counter value
            val trap = 66 / 0
        }
        return text
    }

    public class IconData private constructor(
        @JvmField @SerializedName("icon") val icon: String?,
        @JvmField @SerializedName("hashMatches") val hashMatches: Boolean
    ) {

        /**
         * Takes both fields from the companion defaults, which always return null and false.
         */
        public constructor() : this(defaultIcon(), defaultHashMatches())

        /**
         * Unlike the outer equals, the identity check is the fallback branch. A different
         * reference is compared by type, then by icon with null-safe Kotlin ==, and then by the
         * flag. Only the type-mismatch and identity paths touch the counters.
         */
        public override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is IconData) {
                    val miss = stateStep + 95
                    stateCounter = miss % 128
                    return false
                }
                if (icon != other.icon) {
                    return false
                }
                return hashMatches == other.hashMatches
            }
            val first = stateCounter + 93
            stateStep = first % 128
            val second = stateStep + 93
            stateCounter = second % 128
            return true
        }

        /**
         * Combines the icon hash, which is 0 for a null icon, with a flag term using the common 31
         * * a + b pattern. Objects with different icons therefore usually hash differently.
         */
        public override fun hashCode(): Int {
            val text = icon
            val iconHash: Int
            if (text == null) {
                val step = stateCounter + 35
                stateStep = step % 128
                iconHash = 0
            } else {
                iconHash = text.hashCode()
                val step = stateStep + 85
                stateCounter = step % 128
            }
            var flagHash = 0
            if (hashMatches) {
                val step = stateCounter + 81
                stateStep = step % 128
                if (step % 2 != 0) {
                    flagHash = 1
                }
            }
            return iconHash * 31 + flagHash
        }

        /**
         * Assembles the label from two decoded pieces, one placed before the icon and one before
         * the flag, and ends it with a closing parenthesis. decodeBlocks produces each piece from
         * its own length and block array.
         */
        public override fun toString(): String {
            val builder = StringBuilder()
            // Color.blue(0) extracts the low byte of the colour int, which is 0, so the first
            // length is 10.
            val firstLength = 10 - Color.blue(0)
            val firstBlocks = intArrayOf()
            val first = arrayOfNulls<Any>(1)
            decodeBlocks(firstLength, firstBlocks, first)
            // Casting icon to Any? selects the append(Object) overload, so a null icon is written
            // as the text null.
            val withIcon = builder.append((first[0] as String).intern()).append(icon as Any?)
            // getScrollBarFadeDuration() shifted right by 16 is 0 for any duration under 65536 ms,
            // which leaves a second length of 14.
            val secondLength = 14 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val secondBlocks = intArrayOf()
            val second = arrayOfNulls<Any>(1)
            decodeBlocks(secondLength, secondBlocks, second)
            val text = withIcon.append((second[0] as String).intern()).append(hashMatches).append(')').toString()
            val step = stateCounter + 69
            stateStep = step % 128
            return text
        }

        /**
         * Holds the state shared by IconData: the byte table read by decodeKeyName, the key
         * schedule used by decodeBlocks, and the counters advanced by the instance methods above.
         */
        companion object {
            @JvmField
            val keyNameBytes: ByteArray = byteArrayOf()

            @JvmField
            val keyNameSeed: Int = 170

            /**
             * innerCounter and innerStep change only inside decodeBlocks. stateCounter and
             * stateStep change in the instance methods and defaults. All four stay in 0..127,
             * because every update adds a positive amount to a non-negative value and then takes
             * the result modulo 128.
             */
            private var innerCounter: Int = 0
            private var innerStep: Int = 1
            private var stateCounter: Int = 0
            private var stateStep: Int = 1
            /**
             * Input to decodeBlocks. Each entry passes through a reflective helper before use. The
             * transformed schedule must hold at least 18 values, because each block reads
             * roundKeys[0] through roundKeys[17].
             */
            private var keySchedule: IntArray? = intArrayOf()

            /**
             * Always returns null. The counter update is its only other effect.
             */
            private fun defaultIcon(): String? {
                val step = stateCounter + 39
                stateStep = step % 128
                return null
            }

            /**
             * Always returns false, so hashMatches starts unset for an object built through the
             * no-argument constructor.
             */
            private fun defaultHashMatches(): Boolean {
                val step = stateCounter + 73
                stateStep = step % 128
                return false
            }

            // Decodes 32-bit block pairs into characters with a 16-round Feistel scheme over the key schedule.
            private fun decodeBlocks(length: Int, blocks: IntArray, result: Array<Any?>) {
                // BlockDecodeState carries the loop index and the two 32-bit halves of the current
                // block. The reflective helpers receive this same object as arguments, so they see
                // and can change that state.
                val state = BlockDecodeState()
                val block = CharArray(4)
                // Each input int yields two output chars, so a pair of ints yields four.
                // blocks.size must be even for blocks[state.index + 1] to exist on the last step.
                val output = CharArray(blocks.size * 2)
                // The first pass maps every schedule entry through the helper cached under
                // -499357890. Its result is used only to take its size as keyCount.
                var keys = keySchedule
                if (keys != null) {
                    val count = keys.size
                    val decoded = IntArray(count)
                    var position = 0
                    while (position < count) {
                        val step = innerStep + 109
                        innerCounter = step % 128
                        val key = keys[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // Looks up the resolved Method first. On a miss it loads the class
                            // through ReflectionCache, finds the method by a name from
                            // decodeKeyName, and stores it, so later iterations skip the lookup.
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val firstByte = (-1).toByte()
                                val secondByte = (firstByte + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // count is 0 here, so decodeKeyName returns a one-byte name built
                                // from offset alone and never reads keyNameBytes.
                                decodeKeyName(firstByte, secondByte.toInt(), (secondByte + 1).toByte(), name)
                                // getMethod with int.class as the parameter type requires a public
                                // method taking a single primitive int. invoke with a null
                                // receiver then calls it as a static method.
                                method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps an exception thrown inside the target in
                            // InvocationTargetException. Rethrowing the cause lets callers see the
                            // helper's own exception. A throwable without a cause, such as a
                            // failed lookup, is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                        position++
                        val next = innerCounter + 103
                        innerStep = next % 128
                    }
                    val done = innerStep + 121
                    innerCounter = done % 128
                    keys = decoded
                }
                // keyCount equals the size of keySchedule, because the first pass builds an array
                // of exactly that size.
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                // The second pass repeats the same per-key transformation into a fresh array.
                // Those values become the round keys copied below.
                var source = keySchedule
                if (source != null) {
                    val step = innerStep + 47
                    innerCounter = step % 128
                    val count = source.size
                    val decoded = IntArray(count)
                    for (position in 0 until count) {
                        val key = source[position]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // This uses the same cache key as the first pass, so when the schedule
                            // is non-empty the method is already stored and this branch does not
                            // run.
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    865 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val firstByte = (-1).toByte()
                                val secondByte = (firstByte + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(firstByte, secondByte.toInt(), (secondByte + 1).toByte(), name)
                                method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    source = decoded
                }
                // Copying into roundKeys gives this call its own array. Any reordering done by
                // reverseKeys therefore lands in this local copy.
                System.arraycopy(source, 0, roundKeys, 0, keyCount)
                state.index = 0
                while (state.index < blocks.size) {
                    val step = innerStep + 25
                    innerCounter = step % 128
                    // Splits each 32-bit int into its high and low 16-bit halves. For example,
                    // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                    block[0] = (blocks[state.index] shr 16).toChar()
                    block[1] = blocks[state.index].toChar()
                    block[2] = (blocks[state.index + 1] shr 16).toChar()
                    block[3] = blocks[state.index + 1].toChar()
                    // left and right are the two 32-bit halves of one 64-bit block, rejoined from
                    // the four chars. For the example above, left becomes (0x0041 shl 16) + 0x0042
                    // = 0x00410042 again.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The rounds below read roundKeys[0] to roundKeys[15] in index order after
                    // this call. The final step reads indexes 16 and 17.
                    BlockDecodeState.reverseKeys(roundKeys)
                    // Each round XORs the left half with that round's key and passes it through
                    // roundFunction. The helper cached under 222621426 then receives the mixed
                    // value with state. Afterwards the old right half moves to left and the
                    // helper's result becomes the new right.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockDecodeState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val targetClass = ReflectionCache.loadClass(
                                    View.resolveSize(0, 0) + 41,
                                    (MotionEvent.axisFromString("") + 807).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 672
                                ) as Class<*>
                                val firstByte = (-1).toByte()
                                val thirdByte = keyNameBytes[1]
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(firstByte, (firstByte + 1).toByte().toInt(), thirdByte, name)
                                // The round helper is resolved with the signature (Object, int,
                                // Object, Object). It receives state in three slots and the mixed
                                // int in the second.
                                method = targetClass.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // The halves are swapped once more after the last round, which cancels that
                    // round's swap. Then right is XORed with roundKeys[16] and left with
                    // roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr shifts in zeros, so the high char is the same whatever the sign of the
                    // int. toChar on the unshifted value keeps only its low 16 bits.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockDecodeState.reverseKeys(roundKeys)
                    // The four chars are written from state.index * 2 onward. If the index moves
                    // by 2 per block, index 0 fills slots 0 to 3 and index 2 fills slots 4 to 7,
                    // so the array is filled exactly.
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    // Nothing else in this loop changes state.index. Progress through the blocks
                    // therefore depends on this helper, which receives state as both arguments.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val targetClass = ReflectionCache.loadClass(
                                40 - TextUtils.indexOf("", '0', 0, 0),
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                871 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val firstByte = (-1).toByte()
                            val secondByte = (firstByte + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyName(firstByte, secondByte.toInt(), secondByte, name)
                            method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the first length chars become the result, and anything after them in output
                // is dropped. A length larger than output.size makes the String constructor throw.
                result[0] = String(output, 0, length)
            }

            /**
             * Builds a name of count * 3 + 1 bytes. The first byte is 105 - offset, and each later
             * byte is the previous one minus the next keyNameBytes entry, starting at index base +
             * 5. For count 1 it writes four bytes and reads three entries. toByte wraps values
             * modulo 256, and ISO-8859-1 maps each byte to exactly one char.
             */
            private fun decodeKeyName(base: Byte, count: Int, offset: Byte, result: Array<Any?>) {
                var index = base + 4
                val length = count * 3 + 1
                var value = 105 - offset
                val source = keyNameBytes
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = index + -value
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -source[index]
                    position = next
                }
            }
        }
    }

    /**
     * Middle layer of the payload, holding the optional IconData under the JSON key "data".
     */
    public class IconResponse private constructor(
        @JvmField @SerializedName("data") val data: IconData?
    ) : BaseResponse.Payload() {

        /**
         * Takes the initial field value from defaultData, which returns null whenever it does not
         * throw.
         */
        public constructor() : this(defaultData())

        /**
         * Equal for the same reference, or for another IconResponse whose data is equal under
         * Kotlin ==. Two responses with null data are therefore equal.
         */
        public override fun equals(other: Any?): Boolean {
            val entry = stateStep + 81
            stateCounter = entry % 128
            if (this === other) {
                val hit = stateStep + 33
                stateCounter = hit % 128
                return true
            }
            if (other !is IconResponse) {
                return false
            }
            if (data == other.data) {
                return true
            }
            val miss = stateStep + 113
            stateCounter = miss % 128
            return false
        }

        /**
         * Delegates to data.hashCode() when data is present, so equal data gives equal hashes.
         */
        public override fun hashCode(): Int {
            val entry = stateStep + 107
            stateCounter = entry % 128
            val value = data
            var result = 0
            if (value != null) {
                result = value.hashCode()
            } else {
                val step = stateCounter + 9
                stateStep = step % 128
                if (step % 2 == 0) {
                    result = 1
                }
            }
            return result
        }

        /**
         * The prefix comes from decodeChars with reversal off. It is followed by the text of data
         * (null when missing) and a closing parenthesis.
         */
        public override fun toString(): String {
            val builder = StringBuilder()
            val mask = byteArrayOf()
            val params = intArrayOf()
            val prefix = arrayOfNulls<Any>(1)
            decodeChars(false, mask, params, prefix)
            val text = builder.append((prefix[0] as String).intern()).append(data).append(')').toString()
            val step = stateStep + 91
            stateCounter = step % 128
            return text
        }

        /**
         * Holds the state shared by IconResponse: charNameBytes feeds decodeCharName, encodedChars
         * is the table that decodeChars slices, and the counters follow the same modulo-128
         * updates as in the other companions.
         */
        companion object {
            @JvmField
            val charNameBytes: ByteArray = byteArrayOf()

            @JvmField
            val charNameSeed: Int = 92

            private var innerCounter: Int = 0
            private var innerStep: Int = 1
            private var stateCounter: Int = 0
            private var stateStep: Int = 1
            private var encodedChars: CharArray? = charArrayOf()

            /**
             * Its result reaches the constructor only as null. The counter update decides whether
             * the call returns at all.
             */
            private fun defaultData(): IconData? {
                val step = stateCounter + 57
                stateStep = step % 128
                // Deliberate trap on an even counter value
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return null
            }

            // Slices the encoded character table, then applies the mask, rotation, reversal and shift steps.
            private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, result: Array<Any?>) {
                // Reads params as four ints. offset and length select the slice of the table,
                // rotation is applied before the optional reversal, and shift is applied last.
                // params must therefore hold at least four entries.
                val state = CharMixState()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                // Every table entry first goes through the helper cached under -147554735, which
                // maps a char code to a char. The slice below is taken from this transformed copy
                // rather than from the stored table.
                var source = encodedChars
                if (source != null) {
                    val count = source.size
                    val decoded = CharArray(count)
                    for (position in 0 until count) {
                        val encoded = source[position]
                        val value = try {
                            val args = arrayOf<Any?>(encoded.code)
                            var method = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    42 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    Color.green(0) + 1707
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    source = decoded
                }
                var chars = CharArray(length)
                // offset + length must not exceed the table size, or System.arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length)
                // With a mask present, each char goes through one of two reflective helpers chosen
                // by its mask byte. Each call also receives the previous output char, so every
                // result depends on all the chars before it. The first char is paired with code 0.
                if (mask != null) {
                    val mixed = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    while (state.index < length) {
                        val step = innerCounter + 85
                        innerStep = step % 128
                        val parity = step % 2
                        // The counter's parity flips the test. On even steps the first helper runs
                        // for mask byte 0, and on odd steps for mask byte 1. Any other byte value
                        // always takes the second helper.
                        if (if (parity == 0) mask[state.index].toInt() == 0 else mask[state.index].toInt() == 1) {
                            val position = state.index
                            val current = chars[state.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(-95519441)
                                if (method == null) {
                                    val targetClass = ReflectionCache.loadClass(
                                        Color.red(0) + 3,
                                        Color.red(0).toChar(),
                                        865 - KeyEvent.getDeadChar(0, 0)
                                    ) as Class<*>
                                    val firstByte = 0.toByte()
                                    val secondByte = (firstByte + 5).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // count is 0, so decodeCharName returns a one-byte name
                                    // computed from base alone and reads no table entry.
                                    decodeCharName(firstByte.toShort(), secondByte.toInt(), (secondByte - 5).toByte(), name)
                                    method = targetClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            mixed[position] = value
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(1704763257)
                                if (method == null) {
                                    val targetClass = ReflectionCache.loadClass(
                                        2 - ImageFormat.getBitsPerPixel(0),
                                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10171).toChar(),
                                        1271 - TextUtils.lastIndexOf("", '0', 0)
                                    ) as Class<*>
                                    // count is again 0 here, so the name is one byte. Its value is
                                    // 117 minus charNameBytes.size, wrapped to a byte.
                                    val count = charNameBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeCharName(0.toShort(), count.toInt(), (count - 4).toByte(), name)
                                    method = targetClass.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            mixed[position] = value
                        }
                        // previous is taken from the output, not the input. This is what chains
                        // each result to the one before it.
                        previous = mixed[state.index]
                        // As in decodeBlocks, this helper receives state as both arguments and is
                        // the only thing in the loop that can move state.index forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-599858753)
                            if (method == null) {
                                val first = 3 - TextUtils.indexOf("", "", 0)
                                val second = (TextUtils.getCapsMode("", 0, 0) + 17998).toChar()
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val targetClass = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    1416 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                                ) as Class<*>
                                val firstByte = 0.toByte()
                                val secondByte = firstByte
                                val name = arrayOfNulls<Any>(1)
                                decodeCharName(firstByte.toShort(), secondByte.toInt(), secondByte, name)
                                method = targetClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-599858753, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    chars = mixed
                }
                // Rotates left by rotation places. For length 5 and rotation 2, abcde becomes
                // cdeab: the first two chars are copied to the end and the remaining three to the
                // front. rotation must not exceed length, or split goes negative and arraycopy
                // throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                    val step = innerStep + 111
                    innerCounter = step % 128
                }
                // Reversal runs after rotation, so with both set the order of these two steps
                // changes the result.
                if (reverse) {
                    val step = innerStep + 81
                    innerCounter = step % 128
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                    chars = reversed
                }
                // A positive shift changes each char either by a right shift or by a subtraction,
                // chosen by the counter's parity at that step.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        val step = innerCounter + 43
                        innerStep = step % 128
                        val next: Int
                        if (step % 2 == 0) {
                            chars[state.index] = (chars[state.index].code shr shift).toChar()
                            next = state.index - 1
                        } else {
                            chars[state.index] = (chars[state.index].code - shift).toChar()
                            next = state.index + 1
                        }
                        state.index = next
                    }
                }
                // The string is built before the final counter check, so the result slot is
                // written only when that check lets the method continue.
                val text = String(chars)
                val step = innerCounter + 55
                innerStep = step % 128
                // Deliberate trap on an even counter value
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                result[0] = text
            }

            /**
             * Builds a name of count * 2 + 1 bytes. The first byte is 117 - base, and each later
             * byte is the previous one minus the next charNameBytes entry, starting at index
             * offset * 2 + 4. For count 2 it writes five bytes and reads four entries.
             */
            private fun decodeCharName(count: Short, base: Int, offset: Byte, result: Array<Any?>) {
                val length = count * 2 + 1
                val source = charNameBytes
                var index = offset * 2 + 4
                var value = 117 - base
                val bytes = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = index + -last
                    index++
                }
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        result[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source[index]
                    position++
                    value += -delta
                    index++
                }
            }
        }
    }

    /**
     * Holds the state shared by the wrapper: nameBytes feeds decodeName, encodedChars and charKey
     * feed decodeString, and the counters are advanced by the wrapper's methods.
     */
    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 22

        // Control-flow counters; some of their parities make calls throw on purpose.
        private var innerCounter: Int = 0
        private var innerStep: Int = 1
        private var stateCounter: Int = 0
        private var stateStep: Int = 1
        /**
         * Passed as the third argument of the mixing helper for every character of every decoded
         * string.
         */
        private var charKey: Long = 8947238860783713778L
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Always returns null, so the wrapper's public constructor never creates a payload.
         */
        private fun defaultIconResponse(): IconResponse? {
            val first = stateStep + 119
            stateCounter = first % 128
            val second = stateStep + 37
            stateCounter = second % 128
            return null
        }

        // Rebuilds a string from the encoded character table through reflectively loaded helpers.
        private fun decodeString(length: Int, seed: Char, offset: Int, result: Array<Any?>) {
            // state is shared with the helper cached under -214946341. Nothing else here
            // increments state.index, so both loops depend on that helper to move it.
            val state = CharDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val step = innerStep + 23
                innerCounter = step % 128
                val position = state.index
                // Reads encodedChars starting at offset, so offset + length must stay within the
                // table.
                val encoded = encodedChars[offset + state.index]
                // The first helper maps the char code to a Long. The second helper takes that
                // value, the position, charKey and the seed's code, and its result is what ends up
                // as the character.
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 3,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            1571 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val firstByte = 1.toByte()
                        val secondByte = (firstByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(firstByte, secondByte.toShort(), secondByte, name)
                        method = targetClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The position is converted to Long to match the helper's declared parameters,
                // which are three longs and an int.
                val index = state.index.toLong()
                val key = charKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = seed.code
                    args[2] = key
                    args[1] = index
                    args[0] = decoded
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 3,
                            (TextUtils.indexOf("", '0') + 10172).toChar(),
                            1272 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val firstByte = 0.toByte()
                        val secondByte = firstByte
                        val name = arrayOfNulls<Any>(1)
                        // As in the first lookup, count is 0, so decodeName yields a one-byte name
                        // and reads no table entry.
                        decodeName(firstByte, secondByte.toShort(), secondByte, name)
                        method = targetClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val first = TextUtils.indexOf("", '0', 0) + 27
                        val second = (26878 - TextUtils.getTrimmedLength("")).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            first,
                            second,
                            1811 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val tail = innerStep + 67
                innerCounter = tail % 128
            }
            // The second pass turns each stored Long into a char, keeping only the low 16 bits. A
            // mixed value of 0x10041 therefore yields the char with code 0x0041.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        // The same cache key was filled by the first loop whenever length is
                        // positive, so this branch is skipped in practice. Its class-loading
                        // arguments then have no effect.
                        method = (ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26,
                            (26878 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            1812 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // A length of 0 gives an empty string without calling any helper.
            result[0] = String(chars)
        }

        /**
         * Builds a name of 1 - count * 2 bytes, so count must be 0 or negative. With count 0, as
         * in both calls above, the name is one byte equal to 121 - base * 2 wrapped to a byte, and
         * no table entry is read.
         */
        private fun decodeName(base: Byte, count: Short, offset: Byte, result: Array<Any?>) {
            val length = 1 - count * 2
            var index = 3 - offset * 3
            val source = nameBytes
            var value = 121 - base * 2
            val bytes = ByteArray(length)
            var position = 0
            if (source == null) {
                value = -value + index
            }
            while (true) {
                // The index advances before each write, so for a name longer than one byte the
                // first entry used is at 4 - offset * 3.
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next table entry. toByte then
                // wraps the result modulo 256.
                value = -source[index] + value
                position = next
            }
        }
    }
}
