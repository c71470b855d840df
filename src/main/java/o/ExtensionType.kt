/*
 * Holds a pair of nullable strings: first is mutable and second is read-only. The pair has value
 * equality, a 31-based hash and a text form. The text form adds literal pieces built at runtime by
 * decodeChars. That function maps each character through a method found by reflection and cached
 * in ReflectionCache, then may rotate and reverse the array. decodeByte supplies the name of one
 * such method. Every member also updates the shared companion counters, and the % 128 keeps each
 * of them in 0..127.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * first is a public JVM field, so Java callers read and write it directly; secondValue is
 * reachable only through second.
 */
class ExtensionType(@JvmField var first: String? = null, private val secondValue: String? = null) {
    val second: String?
        get() {
            // The counter updates around the read leave the returned value untouched; it is always
            // secondValue as given to the constructor.
            sequence = (readIndex + 73) % 128
            val value = secondValue
            readIndex = (sequence + 11) % 128
            return value
        }

    /**
     * Each component is compared with ==, which on String? uses equals and treats two nulls as
     * equal. Counter updates on the false paths do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ExtensionType) {
            readIndex = (sequence + 117) % 128
            return false
        }
        if (first != other.first) {
            readIndex = (sequence + 13) % 128
            return false
        }
        return secondValue == other.secondValue
    }

    override fun hashCode(): Int {
        sequence = (readIndex + 59) % 128
        val first = this.first
        var firstHash = 1
        var secondHash = 0
        // For a null first, the contribution is 1 or 0 depending on the parity of readIndex + 79;
        // with readIndex 1, step is 80, so firstHash becomes 0.
        if (first == null) {
            val step = readIndex + 79
            sequence = step % 128
            if (step % 2 == 0) {
                firstHash = 0
            }
        } else {
            firstHash = first.hashCode()
        }
        val secondValue = this.secondValue
        // A null second contributes 0 to the hash.
        if (secondValue != null) {
            val step = sequence + 121
            readIndex = step % 128
            if (step % 2 == 0) {
                secondHash = secondValue.hashCode()
                (null as ExtensionType?)!!.superHashCode()
            } else {
                secondHash = secondValue.hashCode()
            }
        }
        // Example: first "a" (hash 97) and second null give 97 * 31 + 0 = 3007.
        val hash = firstHash * 31 + secondHash
        readIndex = (sequence + 77) % 128
        return hash
    }

    /**
     * Builds a decoded prefix, then first, then a decoded separator, then secondValue and ')'.
     * StringBuilder writes a null component as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstPart = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            16777247 + Color.rgb(0, 0, 0),
            149 - TextUtils.getOffsetBefore("", 0),
            33 - TextUtils.indexOf("", "", 0, 0),
            firstPart,
        )
        // decodeChars always fills slot 0 with a String before returning, so the cast holds.
        // intern returns the pooled instance for equal text.
        val withFirst = builder.append((firstPart[0] as String).intern()).append(first)
        val secondPart = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArrayOf(),
            6 - (ViewConfiguration.getScrollBarSize() shr 8),
            TextUtils.indexOf("", '0') + 147,
            19 - TextUtils.indexOf("", '0'),
            secondPart,
        )
        val text = withFirst.append((secondPart[0] as String).intern()).append(secondValue).append(')').toString()
        sequence = (readIndex + 35) % 128
        return text
    }

    /**
     * Returns the identity-based Object hash, bypassing the override above.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val encodedData: ByteArray = byteArrayOf()
        const val MARKER: Int = 119
        // These counters and the two below are rewritten by most members and always reduced modulo
        // 128.
        private var cursor: Int = 0
        private var counter: Int = 1
        private var sequence: Int = 0
        private var readIndex: Int = 1
        // Passed as the second argument of the per-character transform in decodeChars.
        private var seed: Int = 1972952856

        // Decodes an obfuscated character sequence, optionally rotated and reversed.
        private fun decodeChars(
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            result: Array<Any?>,
        ) {
            // state carries the loop index, the current source code and the rotation shift. The
            // reflective helper receives state twice and must advance state.index, because the
            // loop below has no increment of its own.
            val state = CharDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.value = source[state.index].code
                // Example: offset 5 and source char 'A' (65) give 70 before the transform replaces
                // it.
                chars[state.index] = (offset + state.value).toChar()
                val position = state.index
                val current = chars[position]
                val key = seed
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    // The method is looked up in ReflectionCache.cache and stored there after
                    // resolution, so later characters reuse it without calling getMethod again.
                    var method = ReflectionCache.cache[1275234762]
                    if (method == null) {
                        val classId = KeyEvent.normalizeMetaState(0) + 15
                        val cpuTime = Process.getElapsedCpuTime()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.resolveClass(
                            classId,
                            (cpuTime.sign - 1).toChar(),
                            1839 - keyTimeout.sign,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // lets callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.cache[-682232408]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1248,
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeByte(zero, zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, method)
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
            // Rotates left by rotation; shift must not exceed length, or arraycopy throws.
            // Example: "abcde" with shift 2 copies "ab" to the end and "cde" to the front, giving
            // "cdeab".
            if (rotation > 0) {
                cursor = (counter + 29) % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                cursor = (counter + 67) % 128
            }
            // Fills reversed from the last character backwards, so "cdeab" becomes "baedc". The
            // index again advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        chars = reversed
                        break
                    }
                    cursor = (counter + 65) % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache[-682232408]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                2 - Process.getGidForName(""),
                                View.MeasureSpec.getMode(0).toChar(),
                                1249 - SystemClock.elapsedRealtime().sign,
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeByte(zero, zero, zero, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, method)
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
            }
            // The caller reads the text from result[0].
            result[0] = String(chars)
        }

        // Builds a short name from the running sums over encodedData.
        private fun decodeByte(
            base: Byte,
            size: Byte,
            start: Byte,
            result: Array<Any?>,
        ) {
            // For the all-zero arguments passed by decodeChars, length is 1, so the loop stores
            // the starting value and returns before reading encodedData.
            val length = 1 - size * 2
            val data: ByteArray? = encodedData
            var index = 4 - start * 4
            var value = 98 - base * 4
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                value = index + value
                index++
            }
            // Each later byte is the previous value plus the next table entry; toByte keeps only
            // the low 8 bits.
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character with the same unsigned
                    // code.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += data!![index]
                index++
                position = next
            }
        }
    }
}
