/*
 * Holds a response whose only payload, read, is a nullable downloadAndInstallApp taken from the
 * JSON key data. equals and hashCode give the class value semantics over that one field. toString
 * builds its text from a prefix made by write, then read and a closing parenthesis. write turns a
 * char array into a string: it passes each char through a cached reflected method along with a
 * shared monitor, masks the result with longKey, and then narrows each long to a char. The public
 * methods also update the shared counters counter and tempA, and several of them throw when a sum
 * built from counter is even.
 */
package o

import app.ApiResponse

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics
/**
 * Only the private primary constructor sets read. The public no-argument one passes null, and
 * Gson's SerializedName mapping then fills the field from data.
 */
class ResourcePackagePool private constructor(
    @SerializedName("data") private val read: downloadAndInstallApp?
) : ApiResponse() {

    constructor() : this(null)

    /**
     * Returns read unchanged, but first adds 59 to counter: an even sum throws
     * NullPointerException before the return, and an odd sum continues. With counter at 0 the sum
     * is 59, which is odd, and tempA ends as 21, from 0 + 21.
     */
    fun getData(): downloadAndInstallApp? {
        val first = counter + 59
        tempA = first % 128
        val data = read
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = counter + 21
        tempA = second % 128
        return data
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits to true, still subject to the parity check on counter + 59,
        // which throws ArithmeticException when even.
        if (this === other) {
            val check = counter + 59
            tempA = check % 128
            if (check % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        if (other !is ResourcePackagePool) {
            val check = counter + 113
            tempA = check % 128
            return false
        }
        // Intrinsics.areEqual compares null-safely, so two instances whose read is null are equal.
        return Intrinsics.areEqual(read, other.read)
    }

    override fun hashCode(): Int {
        // A null read hashes to 0, which agrees with equals treating two null payloads as equal.
        val value = this.read
        var hashCode = 0
        if (value != null) {
            hashCode = value.hashCode()
        } else {
            // Only the null branch touches counter here. With counter 0, tempA becomes 93 and
            // counter becomes (93 + 35) % 128 = 0.
            tempA = (counter + 93) % 128
            counter = (tempA + 35) % 128
        }
        // Both branches end by resetting counter from tempA. After the null path above, (93 + 33)
        // % 128 leaves counter at 126.
        counter = (tempA + 33) % 128
        return hashCode
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // With an empty char array both loops in write are skipped, so key is stored on the
        // monitor but never reaches a reflected call.
        val key = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 36929
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        write(key, encoded, out)
        // intern() returns the pooled instance of the decoded prefix. StringBuilder appends read
        // through its toString, or the text null when read is null.
        val text = builder.append((out[0] as String).intern()).append(read).append(')').toString()
        val check = counter + 51
        tempA = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        @JvmField
        val encodedData = byteArrayOf()
        const val seedValue = 252
        private var flagA = 0
        private var flagB = 1
        private var counter = 0
        private var tempA = 1
        /**
         * longKey is xored with a fixed constant once per char to mask each long returned by the
         * reflected call.
         */
        private var longKey = -5156277174562524738L

        // decodes an obfuscated string literal into out[0]
        private fun write(key: Int, encoded: CharArray, out: Array<Any?>) {
            // The monitor carries key and the current index write into each reflected call, which
            // receives it as both Object arguments.
            val monitor = removeMonitor()
            monitor.key = key
            val length = encoded.size
            // values keeps one long per input char between the two passes. A zero length gives an
            // empty array and skips both loops.
            val values = LongArray(length)
            monitor.write = 0
            flagA = (flagB + 63) % 128
            // Nothing in this loop body assigns monitor.write, so moving to the next char depends
            // on the second reflected call, which receives the monitor.
            while (monitor.write < encoded.size) {
                flagA = (flagB + 121) % 128
                val position = monitor.write
                val current = encoded[monitor.write]
                val longValue = try {
                    val args = arrayOf<Any?>(current.code, monitor, monitor)
                    // Lookups are cached in ReflectionCache.methodCache under a fixed int key, so
                    // class resolution and getMethod run only while the cache has no entry.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                            (39134 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            KeyEvent.keyCodeFromString("") + 233
                        ) as Class<*>
                        val base: Byte = 0
                        val size: Byte = base
                        val name = arrayOfNulls<Any>(1)
                        // All-zero arguments give a one-byte name from decodeName without reading
                        // encodedData.
                        decodeName(base, size.toInt(), size, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing its cause surfaces the original
                    // exception, and exceptions without a cause are rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Both xor operands are fixed, so every char's long is masked by the same 64-bit
                // value.
                values[position] = longValue xor (longKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(monitor, monitor)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val count = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 40
                        val seed = Color.red(0).toChar()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.read(
                            count,
                            seed,
                            1708 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            val decoded = CharArray(length)
            // The index is reset to 0, so the second pass again relies on the reflected call to
            // advance it.
            monitor.write = 0
            while (monitor.write < encoded.size) {
                flagA = (flagB + 111) % 128
                // toInt().toChar() keeps only the low 16 bits of each masked long.
                decoded[monitor.write] = values[monitor.write].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(monitor, monitor)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        // This lookup differs from the first pass only in how its arguments are
                        // computed. Both store under cache key 1149731116, so whichever runs first
                        // supplies the method.
                        val count = 40 - Process.getGidForName("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.read(
                            count,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            out[0] = String(decoded)
        }

        // rebuilds a reflected method name from encodedData into out[0]
        private fun decodeName(base: Byte, size: Int, start: Byte, out: Array<Any?>) {
            // The result length is size * 4 + 1, so the call with size 0 yields exactly one byte
            // and returns before encodedData is read.
            val length = size * 4 + 1
            val bytes = encodedData
            var value = 111 - base * 4
            var index = 3 - start * 2
            val result = ByteArray(length)
            var position = 0
            if (bytes == null) {
                value = length + index
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly length
                    // chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                position = next
            }
        }
    }
}
