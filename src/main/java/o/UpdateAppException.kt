/*
 * Holds an operationType and msisdn pair that Gson maps to and from JSON, with equals, hashCode
 * and toString built on those two fields. toString gets its two label strings from decodeChars.
 * decodeChars passes the companion char table through a method it looks up by reflection, takes a
 * slice of the result, and can then mix each char with the one before it, rotate the slice,
 * reverse it and shift every char. decodeString builds the method names used in those lookups. The
 * companion counters are shared by every instance and change as these methods run.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics
class UpdateAppException {
    /**
     * Public field that Gson reads and writes under the JSON key operationType; it stays null
     * until set, and hashCode needs it to be non-null.
     */
    @JvmField
    @SerializedName("operationType")
    var operationType: String? = null

    /**
     * Gson binds the msisdn key to this field; equals compares it by value with a null-safe check,
     * and hashCode needs it to be set.
     */
    @JvmField
    @SerializedName("msisdn")
    var msisdn: String? = null

    companion object {
        /**
         * Table that decodeString walks to get each byte after the first; decodeChars also passes
         * its size to decodeString as the seed.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()

        @JvmField
        val DECODE_MASK = 114

        /**
         * Two counters kept modulo 128 that decodeChars updates in turn; the parity of
         * decodeIndexB + 73 decides where the reversal loop starts.
         */
        private var decodeIndexB = 0
        private var decodeIndexA = 1
        /**
         * Counters that equals, hashCode and toString advance modulo 128; in this class only
         * stateB is ever written.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Source characters for decodeChars; each one goes through a method found by reflection
         * before the slice is taken, and a null table skips that step.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes a slice of the char table; each step resolves its helper method reflectively and caches it.
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // One index object serves every loop: the reversal and shift loops step it directly,
            // while the flag loop hands it to a method found by reflection, which is that loop's
            // only way to move on.
            val cursor = DecodeCursor()
            // params holds the offset, length, shift and rotation at indices 0 to 3; the range
            // offset to offset + length must fit inside the char table.
            val offset = params[0]
            val length = params[1]
            val rotation = params[3]
            var chars = charTable
            if (chars != null) {
                val size = chars.size
                val decoded = CharArray(size)
                for (i in 0 until size) {
                    val c = chars[i]
                    // Maps one source char through a static int-to-char method; the Method is
                    // cached under a fixed key, so only the first lookup goes through
                    // ReflectionCache.read.
                    val value = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cpuTime = Process.getElapsedCpuTime()
                            method = (ReflectionCache.read(41
                                    - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                    ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar(),
                                    1707 - KeyEvent.getDeadChar(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so the cause is rethrown to bring back the original error; an exception
                        // with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = value
                }
                chars = decoded
            }
            var result = CharArray(length)
            // Takes length chars starting at offset; System.arraycopy throws if that range runs
            // past the end of the table.
            System.arraycopy(chars, offset, result, 0, length)
            if (flags != null) {
                val i4 = decodeIndexA + 125
                decodeIndexB = i4 % 128
                val mixed = CharArray(length)
                cursor.index = 0
                val i6 = decodeIndexB + 35
                decodeIndexA = i6 % 128
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A flag of 1 picks one two-int method and any other value picks a second one;
                    // both get the current char code first and the previous output char second.
                    if (flags[cursor.index].toInt() == 1) {
                        val pos = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.read(3
                                        - TextUtils.getCapsMode("", 0, 0), Color.alpha(0).toChar(),
                                        TextUtils.getOffsetAfter("", 0) + 865) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b, b1.toInt(), (b1 + 5).toByte().toInt(), name)
                                // The method name comes from decodeString, and the lookup asks for
                                // a static method taking two int arguments.
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[pos] = value
                    } else {
                        val pos = cursor.index
                        val current = result[cursor.index]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.read(classIndex,
                                        (10172 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar(),
                                        ExpandableListView.getPackedPositionType(0L) + 1272) as Class<*>
                                val b: Byte = 0
                                val b1 = EMPTY_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b, b.toInt(), b1.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[pos] = value
                    }
                    // The char just written becomes the predecessor for the next position.
                    previous = mixed[cursor.index]
                    // The loop has no increment of its own; this call, which gets the cursor
                    // twice, is what must advance cursor.index, or the loop never ends.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.read((ViewConfiguration.getMaximumFlingVelocity()
                                    shr 16) + 3, (17997 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 1415) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b, b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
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
                result = mixed
            }
            // Rotates left by rotation. For length 5, rotation 2 and abcde, split is 3: ab moves
            // to positions 3 and 4 and cde to positions 0 to 2, giving cdeab. A rotation above
            // length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                val i4 = decodeIndexA + 17
                decodeIndexB = i4 % 128
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Each reversed[i] takes result[length - 1 - i]; with length 3, index 0 reads index 2.
            // The loop starts at index 1 or 0 depending on the parity of decodeIndexB + 73.
            if (reverse) {
                val i4 = decodeIndexB + 73
                decodeIndexA = i4 % 128
                val reversed: CharArray
                if (i4 % 2 == 0) {
                    reversed = CharArray(length)
                    cursor.index = 1
                } else {
                    reversed = CharArray(length)
                    cursor.index = 0
                }
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts params[2] from every char code; with a shift of 3, code 100 becomes 97.
            // Char minus Int wraps within the 16-bit char range.
            if (params[2] > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    val i4 = decodeIndexB + 93
                    decodeIndexA = i4 % 128
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            // The decoded text goes back to the caller only through out[0].
            out[0] = String(result)
        }

        // Builds a method name from the byte table.
        private fun decodeString(length: Byte, offset: Int, seed: Int, out: Array<Any?>) {
            // The first byte starts at 117 minus seed; each later byte adds the next table entry
            // to this running value.
            var current = 117 - seed
            var index = 4 - offset * 4
            val table: ByteArray? = EMPTY_BYTES
            // The output size is 1 - length * 4, so a length of 0 gives one byte; last is then 0,
            // and the loop returns after its first write without reading the table.
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            // table is never null here, so pos starts at 0 and index and current keep their
            // starting values.
            if (table == null) {
                val start = index
                pos = 0
                index++
                current = last + start
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = current.toByte()
                if (pos == last) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte, so each byte b becomes
                    // the char whose code is b and 0xFF.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                pos++
                val next = table!![index]
                index++
                current += next
            }
        }
    }

    /**
     * The same instance returns true at once; otherwise other must be an UpdateAppException whose
     * msisdn matches under the null-safe Intrinsics.areEqual.
     */
    override fun equals(other: Any?): Boolean {
        val i = stateA + 81
        stateB = i % 128
        if (i % 2 == 0) {
            val unreachable = 64 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        if (other !is UpdateAppException) {
            return false
        }
        if (!Intrinsics.areEqual(msisdn, other.msisdn)) {
            return false
        }
        if (operationType !== other.operationType) {
            val i1 = stateA + 9
            stateB = i1 % 128
            return i1 % 2 == 0
        }
        return true
    }

    /**
     * Returns 31 * msisdn.hashCode() + operationType.hashCode(); with msisdn "a" (97) and
     * operationType "b" (98) the result is 3105. Both fields must be non-null, or !! throws
     * NullPointerException.
     */
    override fun hashCode(): Int {
        val i = stateA + 97
        stateB = i % 128
        val result = msisdn!!.hashCode() * 31 + operationType!!.hashCode()
        val i3 = stateA + 49
        stateB = i3 % 128
        return result
    }

    /**
     * Builds a label, msisdn, a second label, operationType and a closing parenthesis. Both labels
     * come from decodeChars and are interned, so equal labels from repeated calls share one String
     * instance.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), null, first)
        val builder1 = builder.append((first[0] as String).intern())
                .append(msisdn)
        val second = arrayOfNulls<Any>(1)
        // The second label passes a 16-entry flag array, so it goes through the per-character
        // mixing pass that the first label skips.
        decodeChars(true, intArrayOf(), byteArrayOf(0, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0), second)
        val s = builder1.append((second[0] as String).intern())
                .append(operationType)
                .append(')')
                .toString()
        val i = stateA + 117
        stateB = i % 128
        return s
    }

}
