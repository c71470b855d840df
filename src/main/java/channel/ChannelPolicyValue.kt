/*
 * Represents a value that is either a BigDataChannelPolicy or a String, and isText tells the two
 * nested variants apart. Each variant delegates equality and hashing to its wrapped value. Its
 * toString is built as a label reconstructed at run time, then the wrapped value, then ')'. The
 * label routines in each companion map characters through static methods looked up by reflection.
 * Each Method is cached in ReflectionCache.methods under a fixed key, and the method names come
 * from a small running-sum helper over nameBytes. Plain static counter fields in the companions
 * are advanced modulo 128 on most calls and choose between branches, so their values carry over
 * between calls and between instances.
 */
package channel

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import o.PairCipherState

/**
 * Holds either a BigDataChannelPolicy or a String. The constructor is private, so only the nested
 * Policy and Text classes can extend it, and each passes a fixed isText: false for Policy, true
 * for Text.
 */
abstract class ChannelPolicyValue private constructor(isText: Boolean) {

    /**
     * The getter returns the flag fixed at construction; both branches read the same backing
     * field, and the counter arithmetic only updates companion state.
     */
    val isText: Boolean = isText
        get() {
            // flagCounter is read here but never written anywhere in this class, so it stays 0.
            // That makes step 75, which is odd and takes the plain branch, and flagState ends at 0
            // + 3 = 3.
            val step = flagCounter + 75
            flagState = step % 128
            val value: Boolean
            if (step % 2 == 0) {
                value = field
                (null as ChannelPolicyValue?)!!.hashCode()
            } else {
                value = field
            }
            val next = flagCounter + 3
            flagState = next % 128
            return value
        }

    /**
     * These counters are shared by every instance of both subclasses.
     */
    companion object {
        private var flagCounter = 0
        /**
         * Overwritten on each isText read with a value in 0..127.
         */
        private var flagState = 1
    }

    /**
     * Variant wrapping a BigDataChannelPolicy; equality, hashing and the tail of its text form all
     * delegate to that policy.
     */
    class Policy(policy: BigDataChannelPolicy) : ChannelPolicyValue(false) {

        /**
         * Immutable reference set once in the constructor; the policy getter, equals, hashCode and
         * toString all read it directly.
         */
        private val storedPolicy: BigDataChannelPolicy = policy

        /**
         * Returns storedPolicy on either branch; the counter update only changes companion state.
         */
        val policy: BigDataChannelPolicy
            get() {
                // flowCounter and flowState are shared by all Policy instances and are also
                // written by equals, hashCode and toString, so the branch taken here depends on
                // earlier calls.
                val step = flowCounter + 61
                flowState = step % 128
                val value: BigDataChannelPolicy
                if (step % 2 == 0) {
                    value = storedPolicy
                    (null as Policy?)!!.hashCode()
                } else {
                    value = storedPolicy
                }
                return value
            }

        /**
         * Checks identity first, then type, then compares the wrapped policies structurally.
         * Because of the type check, a Text is never equal to a Policy.
         */
        override fun equals(other: Any?): Boolean {
            val step = flowCounter + 123
            flowState = step % 128
            if (step % 2 == 0) {
                val zero = 61 / 0
                if (this === other) {
                    val next = flowCounter + 85
                    flowState = next % 128
                    return true
                }
            } else if (this === other) {
                val next = flowCounter + 85
                flowState = next % 128
                return true
            }
            // This also covers null, since null is not a Policy.
            if (other !is Policy) {
                val next = flowState + 53
                flowCounter = next % 128
                if (next % 2 != 0) {
                    (null as Policy?)!!.hashCode()
                    return false
                }
                return false
            }
            // Delegates to BigDataChannelPolicy.equals, so two Policy wrappers are equal exactly
            // when their wrapped policies are.
            return storedPolicy == other.storedPolicy
        }

        /**
         * Returns the wrapped policy's hash, which keeps hashCode consistent with equals: equal
         * policies give equal Policy hashes.
         */
        override fun hashCode(): Int {
            // Reads flowState to set flowCounter, then reads flowCounter to set flowState, so each
            // call leaves both fields changed for the next caller.
            val step = flowState + 117
            flowCounter = step % 128
            val hash = storedPolicy.hashCode()
            val next = flowCounter + 101
            flowState = next % 128
            if (next % 2 == 0) {
                val zero = 10 / 0
                return hash
            }
            return hash
        }

        /**
         * Produces a label reconstructed by decode, followed by the policy's own toString and a
         * closing parenthesis, giving the shape label + policy + ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val params = intArrayOf()
            val mask = byteArrayOf()
            val result = arrayOfNulls<Any>(1)
            // decode reports its result through the one-element result array rather than a return
            // value. The cast on the next line requires that decode has filled result[0] with a
            // String.
            decode(false, params, mask, result)
            // intern() makes repeated calls share one String instance for the label.
            val text = builder.append((result[0] as String).intern()).append(storedPolicy).append(')').toString()
            val step = flowState + 73
            flowCounter = step % 128
            return text
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray? = byteArrayOf()

            @JvmField
            val nameSeed = 238

            /**
             * decodeCounter and decodeState are touched only inside decode, where their parity
             * picks between branches. They are kept apart from the flow pair used by the public
             * methods.
             */
            private var decodeCounter = 0
            private var decodeState = 1
            private var flowCounter = 0
            private var flowState = 1
            /**
             * Input to the first stage of decode; when it is non-null, each char is mapped before
             * the offset/length slice is taken.
             */
            private val encodedChars: CharArray? = charArrayOf()

            // Builds a string from encodedChars: per-char reflective mapping, optional mask pass,
            // rotation, reversal and a final subtraction of params[2].
            private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
                // One cursor serves both the mask loop and the reverse loop, which is why its
                // position is reset to 0 before each.
                val cursor = DecodeCursor()
                // Layout of params: [0] is the start offset into the mapped characters, [1] the
                // number of characters to take, [2] the amount subtracted from each char at the
                // end, and [3] the left-rotation distance. params therefore needs at least four
                // entries.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                // When encodedChars is non-null, each char is passed through a one-argument static
                // method found by reflection, and the mapped array replaces source for the slicing
                // below.
                if (source != null) {
                    val step = decodeCounter + 125
                    decodeState = step % 128
                    val size: Int
                    val unwrapped: CharArray
                    var index: Int
                    if (step % 2 != 0) {
                        size = source.size
                        unwrapped = CharArray(size)
                        index = 0
                    } else {
                        size = source.size
                        unwrapped = CharArray(size)
                        index = 1
                    }
                    while (index < size) {
                        val inner = decodeState + 63
                        decodeCounter = inner % 128
                        if (inner % 2 != 0) {
                            val current = source[index]
                            val decoded = try {
                                val callArgs = arrayOf<Any?>(current.code)
                                // Methods are looked up by a fixed integer key in
                                // ReflectionCache.methods. The first miss resolves the Method and
                                // stores it, and later calls in either branch reuse it because
                                // both resolution sites use the same key.
                                var method = ReflectionCache.methods[-147554735]
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass(
                                        41 - KeyEvent.keyCodeFromString(""),
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        (android.os.Process.myTid() shr 22) + 1707
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[-147554735] = method
                                }
                                (method as Method).invoke(null, *callArgs) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException. Rethrowing the cause lets callers see
                                // the original exception type, while failures without a cause,
                                // such as a missing method, are rethrown as they are.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            unwrapped[index] = decoded
                            index--
                            continue
                        }
                        // Main mapping path: maps the char at index and advances by one until
                        // every position below size is filled.
                        val current = source[index]
                        val decoded = try {
                            val callArgs = arrayOf<Any?>(current.code)
                            var method = ReflectionCache.methods[-147554735]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    TextUtils.getTrimmedLength("") + 41,
                                    View.getDefaultSize(0, 0).toChar(),
                                    TextUtils.indexOf("", "", 0) + 1707
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-147554735] = method
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        unwrapped[index] = decoded
                        index++
                    }
                    val done = decodeCounter + 119
                    decodeState = done % 128
                    source = unwrapped
                }
                // The slice copies length characters starting at offset. arraycopy throws
                // IndexOutOfBoundsException if offset + length exceeds the source size or if
                // either value is negative.
                var chars = CharArray(length)
                System.arraycopy(source, offset, chars, 0, length)
                // Optional mask pass with one mask byte per output position. A byte of exactly 1
                // selects one two-argument mapper and any other value selects a different one.
                // Both mappers receive the current char and the previous output char, so each
                // result depends on the one before it.
                if (mask != null) {
                    val masked = CharArray(length)
                    cursor.position = 0
                    // The chain starts from char code 0 for the first position.
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        // mask must have at least length entries, otherwise this index throws.
                        if (mask[cursor.position].toInt() == 1) {
                            val step = decodeState + 95
                            decodeCounter = step % 128
                            if (step % 2 != 0) {
                                val index = cursor.position
                                val current = chars[cursor.position]
                                val decoded = try {
                                    val callArgs = arrayOf<Any?>(current.code, previous.code)
                                    var method = ReflectionCache.methods[-95519441]
                                    if (method == null) {
                                        val first = 3 - TextUtils.indexOf("", "", 0)
                                        val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                        val elapsedRealtime = SystemClock.elapsedRealtime()
                                        val type = ReflectionCache.resolveClass(
                                            first, second,
                                            866 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                        ) as Class<*>
                                        val nameByte: Byte = 0
                                        val nextByte = nameByte
                                        val names = arrayOfNulls<Any>(1)
                                        // With lengthSeed 0, decodeName builds a one-byte name and
                                        // returns before it ever touches nameBytes.
                                        decodeName(nameByte, nextByte.toInt(), nextByte.toInt(), names)
                                        method = type.getMethod(
                                            names[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[-95519441] = method
                                    }
                                    (method as Method).invoke(null, *callArgs) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                masked[index] = decoded
                                (null as Array<Any>?)!!.size
                            } else {
                                val index = cursor.position
                                val current = chars[cursor.position]
                                val decoded = try {
                                    val callArgs = arrayOf<Any?>(current.code, previous.code)
                                    var method = ReflectionCache.methods[-95519441]
                                    if (method == null) {
                                        val first = Color.rgb(0, 0, 0) + 16777219
                                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                        val type = ReflectionCache.resolveClass(
                                            first,
                                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                            864 - ExpandableListView.getPackedPositionChild(0L)
                                        ) as Class<*>
                                        val nameByte: Byte = 0
                                        val nextByte = nameByte
                                        val names = arrayOfNulls<Any>(1)
                                        decodeName(nameByte, nextByte.toInt(), nextByte.toInt(), names)
                                        method = type.getMethod(
                                            names[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods[-95519441] = method
                                    }
                                    (method as Method).invoke(null, *callArgs) as Char
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                masked[index] = decoded
                            }
                        } else {
                            // Any mask value other than 1 lands here and uses the mapper stored
                            // under its own key.
                            val index = cursor.position
                            val current = chars[cursor.position]
                            val decoded = try {
                                val callArgs = arrayOf<Any?>(current.code, previous.code)
                                var method = ReflectionCache.methods[1704763257]
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
                                        2 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 10172).toChar(),
                                        1271 - TextUtils.indexOf("", '0')
                                    ) as Class<*>
                                    val nameByte: Byte = 0
                                    val nextByte = (nameByte + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(nameByte, nextByte.toInt(), (nextByte - 1).toByte().toInt(), names)
                                    method = type.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods[1704763257] = method
                                }
                                (method as Method).invoke(null, *callArgs) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            masked[index] = decoded
                        }
                        // Feeds this position's output, not its input, into the next position's
                        // call.
                        previous = masked[cursor.position]
                        // cursor.position is not changed anywhere else in this loop, so the loop
                        // relies on this reflective call, which receives the cursor twice, to move
                        // it forward and eventually end.
                        try {
                            val callArgs = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods[-599858753]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val first = 4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                val second = (17998 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.resolveClass(
                                    first, second,
                                    1415 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val nameByte: Byte = 0
                                val nextByte = (nameByte + 5).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(nameByte, nextByte.toInt(), (nextByte - 5).toByte().toInt(), names)
                                // Unlike the char mappers, this method is looked up with two
                                // Object parameters, matching the two cursor arguments.
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods[-599858753] = method
                            }
                            (method as Method).invoke(null, *callArgs)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // masked replaces chars only after the whole pass, since every step reads
                    // masked for its previous value.
                    chars = masked
                }
                // Left rotation by rotation places. With length 5 and rotation 2, 'abcde' becomes
                // 'cdeab': copy[0..1] move to the end and copy[2..4] move to the front. rotation
                // must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // split is the number of characters that move to the front.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                    val step = decodeState + 83
                    decodeCounter = step % 128
                }
                // Reverses into a fresh array so reads from chars are never overwritten mid-pass;
                // for example, 'cdeab' becomes 'baedc'.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        val step = decodeCounter + 125
                        decodeState = step % 128
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        cursor.position++
                    }
                    chars = reversed
                }
                // Subtracts params[2] from every char code, so with shift 3 a char with code 100
                // becomes 97. A zero or negative shift skips this step entirely.
                if (shift > 0) {
                    var index = 0
                    while (true) {
                        cursor.position = index
                        if (cursor.position >= length) {
                            break
                        }
                        val step = decodeCounter + 97
                        decodeState = step % 128
                        chars[cursor.position] = chars[cursor.position] - params[2]
                        index = cursor.position + 1
                    }
                }
                // Builds the final String from whatever chars now holds and returns it through
                // out[0].
                out[0] = String(chars)
            }

            // Builds a reflective method name from nameBytes.
            private fun decodeName(offsetSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
                // Builds the name bytes as a running sum. The first byte is valueSeed plus 112,
                // and each later byte adds the next delta read from nameBytes.
                val source = nameBytes
                var value = valueSeed + 112
                // The starting read position in nameBytes comes from offsetSeed; offsetSeed 0
                // starts at index 4.
                var index = 4 - offsetSeed * 3
                // The name always has an odd length, 2 * lengthSeed + 1. Every call in this class
                // passes lengthSeed 0, which gives a single byte.
                val size = lengthSeed * 2 + 1
                val bytes = ByteArray(size)
                var position = -1
                val last = size - 1
                // When nameBytes is null, the first value is increased by the start index and the
                // index moves forward one.
                if (source == null) {
                    value = index++ + value
                }
                while (true) {
                    position++
                    bytes[position] = value.toByte()
                    // The method returns as soon as the last byte is written. In the single-byte
                    // case that happens before nameBytes is read, so an empty array is never
                    // indexed.
                    if (position == last) {
                        // ISO_8859_1 maps each byte to the char with the same unsigned value, so
                        // the string has exactly size characters.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = source!![index]
                    index++
                    value += delta
                }
            }
        }
    }

    /**
     * Variant wrapping a String; like Policy, it delegates equality, hashing and the tail of
     * toString to the wrapped value.
     */
    class Text(text: String) : ChannelPolicyValue(true) {

        /**
         * Immutable text set once in the constructor.
         */
        private val storedText: String = text

        /**
         * Both branches return storedText; the counters change only companion state.
         */
        val text: String
            get() {
                val step = flowCounter + 57
                flowState = step % 128
                val value: String
                if (step % 2 != 0) {
                    value = storedText
                } else {
                    value = storedText
                    (null as Text?)!!.hashCode()
                }
                val next = flowCounter + 15
                flowState = next % 128
                return value
            }

        /**
         * Checks identity first, then type, then compares String content, so a Policy is never
         * equal to a Text.
         */
        override fun equals(other: Any?): Boolean {
            val step = flowCounter + 83
            flowState = step % 128
            if (step % 2 == 0) {
                (null as Text?)!!.hashCode()
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            if (other !is Text) {
                return false
            }
            // Compares content with String.equals, so two distinct Text objects holding equal
            // strings are equal.
            val mismatch = storedText != other.storedText
            if (!mismatch) {
                val next = flowCounter + 105
                flowState = next % 128
                return true
            }
            // The false path writes flowCounter from flowState, while the true path above writes
            // flowState from flowCounter.
            val next = flowState + 81
            flowCounter = next % 128
            return false
        }

        /**
         * Returns storedText.hashCode(), so equal strings give equal hashes, matching equals.
         */
        override fun hashCode(): Int {
            val step = flowState + 95
            flowCounter = step % 128
            val odd = step % 2 != 0
            val hash = storedText.hashCode()
            if (odd) {
                (null as Array<Any>?)!!.size
            }
            return hash
        }

        /**
         * Same output shape as Policy.toString: a decoded label, then the wrapped text, then ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val minVolume = AudioTrack.getMinVolume()
            // shift is 13 adjusted by the sign of the minimum track volume: +1 if positive, 0 if
            // zero, -1 if negative.
            val shift = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 13).toByte()
            val input = charArrayOf()
            // The label length is the pressed-state duration shifted right 16 bits, plus 15, so
            // only the high bits of the duration affect it.
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 15
            val result = arrayOfNulls<Any>(1)
            // decode writes its String to result[0]; the cast on the next line relies on that.
            decode(shift, input, length, result)
            val text = builder.append((result[0] as String).intern()).append(storedText).append(')').toString()
            val step = flowCounter + 49
            flowState = step % 128
            return text
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray? = byteArrayOf()

            @JvmField
            val nameSeed = 83

            /**
             * Counters touched only by decode, kept separate from the flow pair used by the public
             * methods.
             */
            private var decodeCounter = 0
            private var decodeState = 1
            private var flowCounter = 0
            private var flowState = 1
            /**
             * tableKey is mapped through the same one-argument method as the table entries, and
             * the code of the mapped char becomes the grid width.
             */
            private var tableKey = '\ub738'
            /**
             * Alphabet grid read row by row, where position = row * width + column.
             */
            private var table: CharArray? = charArrayOf()

            // Decodes input pairwise against the character grid in table (width taken from tableKey),
            // then applies a final XOR pass.
            private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
                // state carries the current pair index, the two chars, and their rows and columns
                // between this loop and the reflective helpers that receive it.
                val state = PairCipherState()
                var alphabet = table
                // A non-null table is mapped char by char into decodedTable, which then serves as
                // the grid for every lookup below.
                if (alphabet != null) {
                    val size = alphabet.size
                    val decodedTable = CharArray(size)
                    for (index in 0 until size) {
                        val current = alphabet[index]
                        val decoded = try {
                            val callArgs = arrayOf<Any?>(current.code)
                            // Uses the same cache key as the width lookup below, so whichever site
                            // runs first fills the slot and the other reuses it.
                            var method = ReflectionCache.methods[-270175727]
                            if (method == null) {
                                val first = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.resolveClass(
                                    first,
                                    ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 44458).toChar(),
                                    KeyEvent.keyCodeFromString("") + 1269
                                ) as Class<*>
                                val nameByte: Byte = 0
                                val nextByte = nameByte
                                val names = arrayOfNulls<Any>(1)
                                decodeName(nameByte.toShort(), nextByte, (nextByte + 1).toByte().toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-270175727] = method
                            }
                            (method as Method).invoke(null, *callArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[index] = decoded
                    }
                    val step = decodeCounter + 41
                    decodeState = step % 128
                    alphabet = decodedTable
                }
                val key = tableKey
                // width is a Char; its code is the number of columns in every position
                // calculation.
                val width = try {
                    val callArgs = arrayOf<Any?>(key.code)
                    var method = ReflectionCache.methods[-270175727]
                    if (method == null) {
                        val first = TextUtils.indexOf("", "") + 3
                        val second = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 44459).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.resolveClass(
                            first, second,
                            1270 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameByte: Byte = 0
                        val nextByte = nameByte
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameByte.toShort(), nextByte, (nextByte + 1).toByte().toInt(), names)
                        method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-270175727] = method
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val output = CharArray(length)
                val pairedLength: Int
                // With an odd length the last char has no partner, so it is only shifted down by
                // shift, and pairing covers the first length - 1 chars. For length 15, index 14 is
                // handled here and the pairs cover 0..13.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                // Pairs are read two at a time from input; a pairedLength below 2 skips the loop.
                if (pairedLength > 1) {
                    val step = decodeCounter + 53
                    decodeState = step % 128
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // A doubled char is not looked up in the grid; both copies are just
                        // shifted down. For example, two chars of code 100 with shift 13 both
                        // become code 87.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - shift).toChar()
                            output[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            // This reflective helper receives state and the width code. Its Int
                            // result is compared against state.secondColumn to pick one of three
                            // placements, and the row and column fields read afterwards are taken
                            // from state.
                            val located = try {
                                val callArgs = arrayOf<Any?>(
                                    state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state
                                )
                                var method = ReflectionCache.methods[540449222]
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass(
                                        43 - View.getDefaultSize(0, 0),
                                        (TextUtils.getOffsetAfter("", 0) + 50484).toChar(),
                                        320 - (android.os.Process.myTid() shr 22)
                                    ) as Class<*>
                                    val nameByte: Byte = 0
                                    val nextByte = nameByte
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(nameByte.toShort(), nextByte, nextByte.toInt(), names)
                                    method = type.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods[540449222] = method
                                }
                                (method as Method).invoke(null, *callArgs) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Matching-column case: the first output position comes from a second
                            // reflective helper, while the second is computed directly from
                            // secondRow and secondColumn.
                            if (located == state.secondColumn) {
                                val firstPosition = try {
                                    val callArgs = arrayOf<Any?>(
                                        state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state
                                    )
                                    var method = ReflectionCache.methods[-761177570]
                                    if (method == null) {
                                        val minVolume = AudioTrack.getMinVolume()
                                        val first = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3
                                        val second = (12495 - TextUtils.getOffsetAfter("", 0)).toChar()
                                        val uptimeMillis = SystemClock.uptimeMillis()
                                        val type = ReflectionCache.resolveClass(
                                            first, second,
                                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1576
                                        ) as Class<*>
                                        val nameByte: Byte = 0
                                        val nextByte = nameByte
                                        val names = arrayOfNulls<Any>(1)
                                        decodeName(nameByte.toShort(), nextByte, (nextByte + 3).toByte().toInt(), names)
                                        method = type.getMethod(
                                            names[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods[-761177570] = method
                                    }
                                    (method as Method).invoke(null, *callArgs) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // Positions are row-major: with width 5, row 2 and column 3 give
                                // index 13.
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                output[state.index] = alphabet!![firstPosition]
                                output[state.index + 1] = alphabet[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: each char is replaced by its left neighbour in
                                // the row.
                                val step2 = decodeCounter + 109
                                decodeState = step2 % 128
                                // Same row: step both columns back by one, wrapping around the grid width.
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                // With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, the last
                                // column. Adding width before subtracting keeps the value
                                // non-negative.
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstPosition = state.firstRow * width.code + state.firstColumn
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                output[state.index] = alphabet!![firstPosition]
                                output[state.index + 1] = alphabet[secondPosition]
                            } else {
                                val firstPosition = state.firstRow * width.code + state.secondColumn
                                val secondPosition = state.secondRow * width.code + state.firstColumn
                                output[state.index] = alphabet!![firstPosition]
                                output[state.index + 1] = alphabet[secondPosition]
                            }
                        }
                        // Advances to the next pair.
                        state.index += 2
                    }
                }
                // The final pass XORs chars with one of two constants chosen by counter parity.
                // The odd branch also jumps 14 positions, so which positions get which constant
                // depends on the counter state when decode starts.
                var position = 0
                while (position < length) {
                    val step = decodeState + 11
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        output[position] = (output[position].code xor 0x74e3).toChar()
                        position += 14
                        continue
                    }
                    output[position] = (output[position].code xor 0x359a).toChar()
                    position++
                }
                // The finished String is returned through out[0].
                out[0] = String(output)
            }

            // Builds a reflective method name from nameBytes.
            private fun decodeName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
                // Running-sum name builder: the first byte is 110 minus valueSeed, and each later
                // byte adds the next entry of nameBytes, starting at index 2 * offsetSeed + 4.
                var value = 110 - valueSeed
                val source = nameBytes
                var index = offsetSeed * 2 + 4
                // The name length is 2 * lengthSeed + 1. Every call in this class passes
                // lengthSeed 0, so exactly one byte is written.
                val size = lengthSeed * 2 + 1
                val bytes = ByteArray(size)
                var position: Int
                // A null nameBytes replaces the first value with index + size and moves the index
                // forward one.
                if (source == null) {
                    value = index + size
                    position = 0
                    index++
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    // Checking right after each write means a one-byte name returns before
                    // nameBytes is indexed, so an empty array is never read.
                    if (++position == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += source!![index]
                    index++
                }
            }
        }
    }
}
