/*
 * Pairs a RecordKey with a ContentValues and gives the pair value semantics: equals and hashCode
 * use both parts, and toString wraps them in two decoded text fragments. Every accessor and
 * override steps two companion counters modulo 128, and three of them also check a sum's parity
 * before going on, so these counters are shared by all instances and all calls. The fragments come
 * from decodeChars, which maps code units through a character table and subtracts a key obtained
 * through a reflective call, returning its text in a one-slot array; decodeIndexed builds the
 * method names used in those reflective lookups.
 */
package o

import android.content.ContentValues
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * The getters hand back the very references given here, so later changes to the ContentValues also
 * change what equals, hashCode and toString see.
 */
class ContentRecord(
    private val firstValue: RecordKey,
    private val secondValue: ContentValues
) {
    /**
     * Steps the shared counters before returning: starting from oddCounter 1, i1 is 102,
     * evenCounter becomes 102, i3 is 157 and oddCounter becomes 29; 157 is odd, so the key is
     * returned.
     */
    val first: RecordKey
        get() {
            val i1 = oddCounter + 101
            evenCounter = i1 % 128
            val i3 = evenCounter + 55
            oddCounter = i3 % 128
            // Unreachable while the counters keep their parity.
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return firstValue
        }

    /**
     * Reads evenCounter for both sums without changing it; from 0 the sums are 105 and 119, both
     * odd, so neither throw fires and oddCounter ends at 119.
     */
    val second: ContentValues
        get() {
            val i = evenCounter + 105
            oddCounter = i % 128
            val values = secondValue
            // Unreachable while the counters keep their parity.
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i4 = evenCounter + 119
            oddCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return values
        }

    /**
     * Equal only when the other object is a ContentRecord whose key and ContentValues both equal
     * this one's; the identity shortcut sits inside the parity check, and the counter updates on
     * the false paths do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        val i2 = evenCounter + 59
        oddCounter = i2 % 128
        if (i2 % 2 != 0) {
            if (this === other) {
                return true
            }
        } else {
            // Unreachable while the counters keep their parity.
            throw NullPointerException()
        }
        if (other !is ContentRecord) {
            val i1 = evenCounter + 101
            oddCounter = i1 % 128
            return false
        }
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            val i3 = oddCounter + 19
            evenCounter = i3 % 128
            return false
        }
        return true
    }

    /**
     * Mixes the same two fields equals compares, so equal records hash alike; for example a key
     * hash of 2 and a values hash of 5 give 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        val i1 = evenCounter + 9
        oddCounter = i1 % 128
        var result = firstValue.hashCode()
        result = result * 31 + secondValue.hashCode()
        val i2 = evenCounter + 103
        oddCounter = i2 % 128
        return result
    }

    /**
     * Surrounds the key and ContentValues with two decoded fragments and a closing parenthesis;
     * each fragment comes back through a one-slot array and is interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the maximum volume picks the offset: positive gives 127, zero gives 128 and
        // negative gives 129.
        val offset = 128 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        // Each path through decodeChars fills out[0] before returning normally, which the String
        // cast that follows relies on.
        decodeChars(null, byteArrayOf(), offset, null, out)
        builder.append((out[0] as String).intern()).append(firstValue)
        // Adding 20 to a thread priority from -20 to 43 gives 0 to 63, which shifts right by 6 to
        // 0, so the offset is 127 for such priorities.
        val offset1 = ((Process.getThreadPriority(0) + 20) shr 6) + 127
        val out1 = arrayOfNulls<Any>(1)
        decodeChars(null, byteArrayOf(), offset1, null, out1)
        val s = builder.append((out1[0] as String).intern()).append(secondValue).append(')').toString()
        val i2 = evenCounter + 87
        oddCounter = i2 % 128
        return s
    }

    /**
     * All counters and flags here live in the companion, so every ContentRecord instance reads and
     * writes the same values.
     */
    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        const val SEED: Int = 65
        /**
         * Stepped only by decodeChars and kept apart from the counters the accessors use.
         */
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1
        /**
         * useFlag and readable choose the decoding path: useFlag true reads bytes, otherwise
         * readable true reads chars and false reads indices; both are private and never reassigned
         * in this class, so the bytes path is the one taken.
         */
        private var useFlag: Boolean = true
        /**
         * Passed to a reflectively found method whose Int result is subtracted from every decoded
         * character.
         */
        private var magic: Int = 1750093960
        private var readable: Boolean = true
        /**
         * When non-null, decodeChars maps each entry through a reflective call into a local copy;
         * the field itself is never replaced, so that mapping is redone on every call.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an encoded string into out[0]; the flags pick which of the inputs is read.
        private fun decodeChars(
            indices: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // Holds the running index and length; on the chars and bytes paths it is passed as
            // both arguments to a reflective call each step, and those loops have no increment of
            // their own, so advancing state.index is left to that call.
            val state = DecodeState()
            var table = charTable
            if (table != null) {
                val i1 = decodeEvenCounter + 113
                decodeOddCounter = i1 % 128
                val length = table.size
                val decoded = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = table[i2]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each method is found once per integer key and stored in methodCache, so
                        // later calls skip the class load and lookup.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                20 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                1686 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i2] = charValue
                    i2++
                }
                // Only the local table takes the mapped characters.
                table = decoded
            }
            val magicValue = magic
            val intValue = try {
                val args = arrayOf<Any?>(magicValue)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val c = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (AndroidCharacter.getMirror('0').code + 53723).toChar(),
                        View.MeasureSpec.getSize(0) + 1562
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // With i = 0, decodeIndexed builds a one-byte name: size is 1 and max is 0, so
                    // its loop returns on the first step without reading its byte source.
                    decodeIndexed(b.toInt(), b1, (-b1).toByte().toShort(), nameOut)
                    method = c.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (!useFlag) {
                if (readable) {
                    // Characters are read from the end, so output is reversed: for three inputs
                    // result[0] comes from chars[2]; each code minus offset indexes the table, and
                    // intValue is subtracted from the table character.
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(15937872)
                            if (method == null) {
                                val c = ReflectionCache.loadClass(
                                    TextUtils.getOffsetBefore("", 0) + 3,
                                    (44507 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1269
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // Passes s = 0 rather than the 1 used by the other lookup, which
                                // raises the byte decodeIndexed starts from by 8 and so yields a
                                // different name.
                                decodeIndexed(b.toInt(), b1, (b1 + 1).toByte().toShort(), nameOut)
                                method = c.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i3 = decodeEvenCounter + 71
                        decodeOddCounter = i3 % 128
                    }
                    out[0] = String(result)
                    return
                }
                // The indices path maps in the same reversed order but advances state.index itself
                // and makes no reflective call per character.
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                val i1 = decodeEvenCounter + 53
                decodeOddCounter = i1 % 128
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![indices[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            // Unlike the other two paths, the offset is added to each signed byte: a byte of -100
            // with offset 128 reads table[28].
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - intValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(15937872)
                    if (method == null) {
                        // Uses the same cache key as the chars path, so whichever path runs first
                        // stores the method the other reuses.
                        val c = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (44458 - MotionEvent.axisFromString("")).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1269
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeIndexed(b.toInt(), b1, (b1 + 1).toByte().toShort(), nameOut)
                        method = c.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(15937872, method)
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
            out[0] = String(result)
        }

        // Builds a short name from EMPTY_BYTES, one byte per step, into out[0].
        private fun decodeIndexed(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // The result length is i * 3 + 1; the first byte is 73 - s * 8, and each later byte
            // adds bytes[j] to the running value, with j starting at b + 5.
            val bytes: ByteArray? = EMPTY_BYTES
            var value = 73 - s * 8
            var j = b + 4
            val size = i * 3 + 1
            val result = ByteArray(size)
            var k = -1
            val max = size - 1
            // bytes is always EMPTY_BYTES here, which is non-null, so this adjustment never runs.
            if (bytes == null) {
                value = j + value
            }
            while (true) {
                j++
                k++
                result[k] = value.toByte()
                if (k == max) {
                    // ISO-8859-1 maps each byte to one character, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![j]
            }
        }
    }
}
