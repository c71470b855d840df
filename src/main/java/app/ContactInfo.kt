/*
 * Holds a contact's name and msisdn, read from JSON through Gson's SerializedName keys, and gives
 * value equality, hashing and a text form over those two fields. Its getters and object methods
 * also update shared counters in the companion, which stay within 0..127 because each update takes
 * % 128. toString gets its fixed label text at runtime from decode. decode copies a slice of a
 * shared char table and passes it through optional per-character, rotation, reversal and shift
 * steps, calling helper methods found through ReflectionCache. decodeName builds the names of some
 * of those helper methods from keyBytes.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Both fields default to null, so a contact built with no arguments, or from JSON that lacks
 * either key, holds nulls, and equals and hashCode treat those nulls as ordinary values.
 */
class ContactInfo(
        @SerializedName("name")
        private val nameValue: String? = null,
        @SerializedName("msisdn")
        private val msisdnValue: String? = null) {

    fun getName(): String? {
        tmpB = (tmpA + 99) % 128
        val result = nameValue
        val i = tmpB + 125
        tmpA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getMsisdn(): String? {
        val i = tmpB + 83
        tmpA = i % 128
        val result = msisdnValue
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Two contacts are equal when name and msisdn both compare equal with Kotlin ==, so two null
     * names match; any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tmpA = (tmpB + 79) % 128
            tmpB = (tmpA + 9) % 128
            return true
        }

        if (other is ContactInfo) {
            if (nameValue == other.nameValue) {
                if (msisdnValue != other.msisdnValue) {
                    tmpB = (tmpA + 7) % 128
                    return false
                }
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        tmpB = (tmpA + 15) % 128
        val name = nameValue
        val nameHash = if (name == null) {
            0
        } else {
            val hash = name.hashCode()
            tmpA = (tmpB + 53) % 128
            hash
        }
        // Combines the two field hashes as 31 * nameHash + msisdnHash, with null counting as 0, so
        // equal contacts hash alike; for example, a contact with both fields null hashes to 0.
        return nameHash * 31 + (msisdnValue?.hashCode() ?: 0)
    }

    /**
     * The result reads as the first decoded label, the name, the second decoded label, the msisdn
     * and a closing parenthesis; StringBuilder appends a null field as the text "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val params = intArrayOf()
        val mask = byteArrayOf()
        val out = arrayOfNulls<Any>(1)
        decode(false, params, mask, out)
        // decode writes its String into out[0]; intern returns the pooled copy of that text.
        val builder1 = builder.append((out[0] as String).intern()).append(nameValue)
        val params1 = intArrayOf()
        val mask1 = byteArrayOf()
        val out1 = arrayOfNulls<Any>(1)
        decode(false, params1, mask1, out1)
        val result = builder1.append((out1[0] as String).intern()).append(msisdnValue).append(')')
                .toString()
        val i = tmpB + 71
        tmpA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * Read by decodeName, and its size feeds the arguments used to build one helper method
         * name inside decode.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        @JvmField
        val keyBase: Int = 48
        /**
         * All four counters change only by adding a positive constant and taking % 128, so from
         * their non-negative start they stay within 0..127.
         */
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var tmpA: Int = 0
        private var tmpB: Int = 1
        /**
         * Shared source table for decode; each call maps a copy of it and takes its slice from
         * that copy.
         */
        private var chars: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the shared char table using reflectively loaded helpers
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // params holds offset, length, shift and rotation in slots 0 to 3, and the shift step
            // may also read slot 5. Each stage replaces decoded with a new array, so the text is
            // transformed in this order: mask, rotate, reverse, shift.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
            // When the table is present, every char is passed through a one-argument helper into a
            // new array; chars itself is left unchanged.
            if (source != null) {
                val size = source.size
                val unpacked = CharArray(size)
                for (i in 0 until size) {
                    val c = source[i]
                    val value: Char
                    try {
                        // Each helper method is looked up once per int key and then served from
                        // ReflectionCache.methodCache, so later calls skip loadClass and
                        // getMethod.
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    shr 24) + 41, ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    1706 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>).getMethod("",
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        value = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so throwing the cause rethrows what the
                        // helper raised; other failures are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    unpacked[i] = value
                }
                indexA = (indexB + 41) % 128
                source = unpacked
            }
            var decoded = CharArray(length)
            // Takes length chars starting at offset; if offset + length goes past the table size,
            // arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, decoded, 0, length)
            if (mask != null) {
                indexA = (indexB + 121) % 128
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    // The mask byte at each position picks the helper: value 1 uses one
                    // two-argument method and any other value uses the other; both receive the
                    // current char and the previous output char.
                    if (mask[state.index] != 1.toByte()) {
                        val position = state.index
                        val current = decoded[state.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(Color.blue(0) + 3,
                                        (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(),
                                        1272 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                                val b = keyBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1, names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    } else {
                        val position = state.index
                        val current = decoded[state.index]
                        val value: Char
                        try {
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(51 - AndroidCharacter.getMirror('0').code,
                                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 865) as Class<*>
                                val b = 5.toByte()
                                val b1 = (b - 5).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1, names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            value = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = value
                    }
                    // Each output char becomes the previous value for the next position, so a
                    // change early in the slice alters every later char.
                    previous = masked[state.index]
                    try {
                        // The loop has no increment of its own, so moving state.index forward is
                        // left to the helper that is invoked with state below.
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(4
                                    - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    (17998 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1415) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = masked
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3,
            // copy[0..1] lands at positions 3..4 and copy[2..4] at 0..2, so "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                indexB = (indexA + 17) % 128
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
                indexA = (indexB + 43) % 128
            }
            // Writes the chars in reverse order, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
                decoded = reversed
            }
            if (shift > 0) {
                indexB = (indexA + 113) % 128
                var next = 0
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    val i = indexA + 61
                    indexB = i % 128
                    if (i % 2 == 0) {
                        decoded[state.index] = (decoded[state.index].code ushr params[5]).toChar()
                        next = state.index % 1
                        continue
                    }
                    // Lowers the char code by shift, so 'd' with shift 3 becomes 'a', then moves
                    // to the next position.
                    decoded[state.index] = (decoded[state.index].code - shift).toChar()
                    next = state.index + 1
                }
            }
            out[0] = String(decoded)
        }

        // Builds a method name from keyBytes
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            // The start index is 3 - 4 * b and the output length is 1 - 3 * b1, so b1 = 0 yields a
            // one-char name. The first byte is 117 - s; each further byte is the previous value
            // minus keyBytes at the next index.
            var index = 3 - b * 4
            val length = 1 - b1 * 3
            val source: ByteArray? = keyBytes
            var value = 117 - s
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (++position == length) {
                    // This String constructor uses 0 as the high byte of every char, so each
                    // result byte maps to one char carrying its low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -source!![index]
            }
        }
    }
}
