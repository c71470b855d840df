/*
 * Holds a Gson-mapped list of credential entries and gives it value-based equality and hashing.
 * Each toString builds its label text at runtime by decoding character data in the companion
 * objects, then appends the field values and a closing brace. The decoders call helper methods
 * found by reflection. Each found Method is stored in ReflectionCache.methodCache under a fixed
 * integer key, so later calls reuse it. The outer class decodes its label with a 16-round
 * Feistel-style block routine, and the nested class decodes three labels with a char
 * shift-and-rotate routine.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class JsAPICallStore(
    @SerializedName("credentialItem")
    var credentialItem: List<CredentialItem>? = null
) {
    /**
     * The prefix comes from mix, which writes into a one-slot array; the first argument is how
     * many decoded chars to keep. The prefix is interned and followed by the list's own toString
     * and a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val text = arrayOfNulls<Any>(1)
        mix(16 - TextUtils.getTrimmedLength(""), intArrayOf(), text)
        return builder.append((text[0] as String).intern())
            .append(credentialItem)
            .append('}')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsAPICallStore) return false
        // List equality compares elements in order using CredentialItem.equals, and two null lists
        // count as equal.
        return credentialItem == other.credentialItem
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps hashCode consistent with equals for the null case.
        return credentialItem?.hashCode() ?: 0
    }

    /**
     * One credential entry from the JSON. All three fields are nullable strings, so any of them
     * may be absent after deserialization.
     */
    class CredentialItem(
        @SerializedName("credentialType")
        var credentialType: String? = null,
        @SerializedName("credentialStatus")
        var credentialStatus: String? = null,
        @SerializedName("expirationTime")
        var expirationTime: String? = null
    ) {
        /**
         * Three labels are decoded, each into its own one-slot array, and each field is appended
         * after its label. A null field is appended as the text "null" by StringBuilder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val typeLabel = arrayOfNulls<Any>(1)
            // The arguments are, in order, the reverse flag, the source chars, the left rotation,
            // the per-char shift, the output length and the output slot. Each number is computed
            // at runtime from platform calls.
            decodeChars(
                false,
                charArrayOf(),
                4 - TextUtils.indexOf("", ""),
                KeyEvent.normalizeMetaState(0) + 218,
                16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                typeLabel
            )
            builder.append((typeLabel[0] as String).intern()).append(credentialType)
            val statusLabel = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                17 - Color.alpha(0),
                211 - Drawable.resolveOpacity(0, 0),
                ExpandableListView.getPackedPositionType(0L) + 19,
                statusLabel
            )
            builder.append((statusLabel[0] as String).intern()).append(credentialStatus)
            // The sign of the maximum volume is folded to -1, 0 or 1 before it is added to the
            // shift.
            val maxVolume = AudioTrack.getMaxVolume()
            val expirationLabel = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                charArrayOf(),
                14 - TextUtils.getOffsetAfter("", 0),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 209,
                TextUtils.indexOf("", "") + 17,
                expirationLabel
            )
            return builder.append((expirationLabel[0] as String).intern())
                .append(expirationTime)
                .append('}')
                .toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CredentialItem) return false
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (credentialType != other.credentialType) return false
            if (credentialStatus != other.credentialStatus) return false
            if (expirationTime != other.expirationTime) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination, and null fields contribute 0. For example,
            // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            var result = credentialType?.hashCode() ?: 0
            result = result * 31 + (credentialStatus?.hashCode() ?: 0)
            result = result * 31 + (expirationTime?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * A table of byte deltas that decodeMethodName adds up, starting at an offset derived
             * from its first argument.
             */
            @JvmField
            val encodedBytes: ByteArray
            @JvmField
            val keySeed: Int
            /**
             * Passed as the second argument to the reflected per-char method in decodeChars.
             */
            private val charKey: Int

            /**
             * Runs once when the companion is initialized. The vals cannot be reassigned
             * afterwards.
             */
            init {
                keySeed = 74
                charKey = 1972952923
                encodedBytes = byteArrayOf()
            }

            // Shifts, maps, rotates and optionally reverses the encoded chars into a string.
            private fun decodeChars(
                reverse: Boolean,
                encoded: CharArray,
                rotation: Int,
                shift: Int,
                length: Int,
                text: Array<Any?>,
            ) {
                // The state object carries the loop index and the current char, and it is passed
                // to a reflected helper. The loop has no increment of its own, so it ends only if
                // that helper advances state.index.
                val state = CharShiftState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    // Each char is first offset by shift. The next step then replaces it with the
                    // reflected method's result for that char and charKey.
                    chars[state.index] = (shift + state.current.code).toChar()
                    val position = state.index
                    val c = chars[position]
                    val decoded = try {
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass
                        // with three computed arguments. Its method taking two ints is then looked
                        // up and cached under this key.
                        var method = ReflectionCache.methodCache.get(1275234762)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                16 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1838
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1275234762, method)
                        }
                        (method as Method).invoke(null, c.code, charKey) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so callers see the underlying exception,
                        // and falls back to the caught one if it has no cause.
                        throw e.cause ?: e
                    }
                    chars[position] = decoded
                    try {
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                3 - View.combineMeasuredStates(0, 0),
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1248 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation positions. For example, length 5 and rotation 2 turn
                // "abcde" into "cdeab", because copy[0..1] lands at 3..4 and copy[2..4] at 0..2. A
                // rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    state.offset = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                    System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
                }
                // Mirrors the array into a new one. As in the first loop, the index is advanced
                // only by the reflected helper.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 1248
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = reversed
                }
                // The result is written to slot 0 so the caller can read it after the call.
                text[0] = String(chars)
            }

            /**
             * Builds a byte string: the first byte is an initial value, and each following byte
             * adds the next table byte to the running value. It then decodes the bytes as
             * ISO-8859-1.
             */
            private fun decodeMethodName(
                s: Short,
                k: Int,
                m: Short,
                text: Array<Any?>,
            ) {
                // The length shrinks by two for each unit of m. With m = 0 the length is 1, so the
                // loop writes one byte and returns before reading the table.
                val length = 1 - m * 2
                var value = 98 - k * 4
                val bytes = encodedBytes
                // The starting table offset drops by three for each unit of s.
                var key = 4 - s * 3
                val result = ByteArray(length)
                var position = -1
                val last = length - 1
                while (true) {
                    position++
                    result[position] = value.toByte()
                    if (position == last) {
                        // ISO-8859-1 maps each byte to exactly one char, so the string length
                        // equals the byte count.
                        text[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val b = bytes[key]
                    key++
                    value = b + value
                }
            }
        }
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray
        @JvmField
        val keySeed: Int
        /**
         * Masked subkeys. mix unmasks each one through unmaskKey to build its key schedule.
         */
        private val writeBuffer: IntArray
        init {
            writeBuffer = intArrayOf()
            keySeed = 96
            encodedBytes = byteArrayOf()
        }
        /**
         * Like decodeMethodName, but it subtracts each table byte from the running value, starting
         * from n + 103. With k = 0 only that first value is emitted, so n = 0, 1 and 2 yield three
         * distinct one-char names for the three reflective lookups.
         */
        private fun decodeText(
            n: Int,
            k: Int,
            m: Short,
            text: Array<Any?>,
        ) {
            val bytes = encodedBytes
            var position = n + 103
            val length = 1 - k * 2
            // The table offset grows by three for each unit of m.
            var key = m * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                result[i] = position.toByte()
                if (i == last) {
                    text[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = bytes[key]
                i++
                key++
                position = -b + position
            }
        }

        // Unmasks one stored subkey through a reflectively resolved method.
        private fun unmaskKey(value: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-499357890)
                if (method == null) {
                    // These platform results are reduced to their signs and used as arguments to
                    // loadClass.
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = ReflectionCache.loadClass(
                        (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 4,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 864
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeText(1, 0, 0, names)
                    // Looks up a method with one int parameter and invokes it statically with the
                    // masked value. The result is cast back to Int.
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-499357890, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Feistel-style block decoding of the packed key words into a string of n chars.
        private fun mix(
            n: Int,
            keys: IntArray,
            text: Array<Any?>,
        ) {
            // CipherState holds the block index and the left and right halves. It is shared with
            // the reflected round-combine and index-advance helpers, which receive it as
            // arguments.
            val readcw = CipherState()
            val srcw = CharArray(4)
            // The output holds two chars for each input int, because each 32-bit word becomes two
            // 16-bit chars.
            val dstw = CharArray(keys.size shl 1)
            // xkeys supplies only the schedule size. xkeys1 is the working schedule that mixKey
            // changes and the rounds read.
            val xkeys = writeBuffer.map { unmaskKey(it) }.toIntArray()
            val xkeys1 = IntArray(xkeys.size)
            System.arraycopy(writeBuffer.map { unmaskKey(it) }.toIntArray(), 0, xkeys1, 0, xkeys.size)
            readcw.index = 0
            // Each block consumes keys[index] and keys[index + 1], so an odd-sized array would
            // read past its end.
            while (readcw.index < keys.size) {
                srcw[0] = (keys[readcw.index] shr 16).toChar()
                srcw[1] = keys[readcw.index].toChar()
                srcw[2] = (keys[readcw.index + 1] shr 16).toChar()
                srcw[3] = keys[readcw.index + 1].toChar()
                // Rejoining the high and low 16-bit chars rebuilds the original int exactly, so
                // left equals keys[index].
                readcw.left = ((srcw[0]).code shl 16) + (srcw[1]).code
                readcw.right = ((srcw[2]).code shl 16) + (srcw[3]).code
                // The schedule is remixed before and after every block, so no two blocks use the
                // same round keys.
                CipherState.mixKey(xkeys1)
                var i = 0
                // Runs 16 rounds. Each round XORs left with round key i and applies the round
                // function. The reflected helper then combines the result into the new right half,
                // and the old right becomes the new left. The schedule must hold at least 18
                // entries, because indices 16 and 17 are read afterwards.
                while (i < 0x10) {
                    readcw.left = readcw.left xor xkeys1[i]
                    val fret = CipherState.roundFunction(readcw.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (Color.blue(0) + 806).toChar(),
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 670
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeText(0, 0, 0, names)
                            method = owner.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, readcw, fret, readcw, readcw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    readcw.left = readcw.right
                    readcw.right = next
                    ++i
                }
                // Three XORs swap the halves without a temporary, undoing the last round's swap
                // before the final whitening with keys 16 and 17.
                readcw.left = readcw.left xor readcw.right
                readcw.right = readcw.left xor readcw.right
                readcw.left = readcw.left xor readcw.right
                readcw.right = readcw.right xor xkeys1[16]
                readcw.left = readcw.left xor xkeys1[16 + 1]
                // ushr takes the high 16 bits without sign extension; toChar keeps only the low 16
                // bits.
                srcw[0] = (readcw.left ushr 16).toChar()
                srcw[1] = (readcw.left).toChar()
                srcw[2] = (readcw.right ushr 16).toChar()
                srcw[3] = (readcw.right).toChar()
                CipherState.mixKey(xkeys1)
                // Four chars are written per block starting at index * 2. These slots line up only
                // if the index advances by two ints per block.
                dstw[(readcw.index shl 1) + 0] = srcw[0]
                dstw[(readcw.index shl 1) + 1] = srcw[1]
                dstw[(readcw.index shl 1) + 2] = srcw[2]
                dstw[(readcw.index shl 1) + 3] = srcw[3]
                // advances the block index
                try {
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 871
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeText(2, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, readcw, readcw)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first n decoded chars are kept, so n must not exceed the output array's
            // size.
            text[0] = String(dstw, 0, n)
        }

    }
}
