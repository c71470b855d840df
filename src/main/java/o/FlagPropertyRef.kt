/*
 * Acts as a bound, mutable Kotlin property reference whose reads and writes go to static
 * Boolean-flag accessors on BrowserService. Its name and signature strings are rebuilt each time
 * the constructor runs: decodeChars decodes them and decodeBytes produces the names of the helper
 * methods it calls. Each helper is resolved by reflection and kept in ReflectionCache under a
 * fixed integer key. The companion counters are plain Int fields, and every update keeps them in
 * 0..127 through % 128.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * nameFirst and nameSecond run on every construction, so each instance repeats the char decoding,
 * but cached Method lookups are reused.
 */
internal class FlagPropertyRef(param: Any?) : MutablePropertyReference0Impl(param, BrowserService::class.java, nameFirst(), nameSecond(), 0) {

    /**
     * Casts the bound receiver to BrowserService, so a receiver of another type fails with
     * ClassCastException before getFlag is reached.
     */
    override fun get(): Any? {
        val step = stateB + 49
        stateA = step % 128
        val flag: Boolean?
        if (step % 2 == 0) {
            flag = BrowserService.getFlag(receiver as BrowserService)
            throw NullPointerException()
        } else {
            flag = BrowserService.getFlag(receiver as BrowserService)
        }
        val next = stateA + 59
        stateB = next % 128
        if (next % 2 == 0) {
            return flag
        }
        throw NullPointerException()
    }

    /**
     * A null or non-Boolean param fails the cast, and the receiver must be a BrowserService, as in
     * get.
     */
    override fun set(param: Any?) {
        val step = stateA + 15
        stateB = step % 128
        if (step % 2 != 0) {
            BrowserService.setFlag(receiver as BrowserService, param as Boolean)
            throw NullPointerException()
        } else {
            BrowserService.setFlag(receiver as BrowserService, param as Boolean)
        }
    }

    private companion object {
        /**
         * The length comes from a platform call, and interning lets repeated constructions share
         * one String instance; nameSecond follows the same steps.
         */
        private fun nameFirst(): String {
            val length = -1 - android.os.Process.getGidForName("")
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, source, out)
            return (out[0] as String).intern()
        }

        private fun nameSecond(): String {
            val length = -1 - android.os.Process.getGidForName("")
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, source, out)
            return (out[0] as String).intern()
        }

        // Decodes the prepared chars in place from index 4 on through reflectively resolved helpers.
        private fun decodeChars(length: Int, source: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            // The first four prepared chars act as a repeating key and are left out of the result,
            // which is why decoding starts at index 4.
            val chars = DecodeState.prepare(seed xor 0xf17ac0b275acd111UL.toLong(), source, length)
            state.index = 4
            val step = counterB + 45
            counterA = step % 128
            while (state.index < chars.size) {
                val inner = counterA + 15
                counterB = inner % 128
                state.offset = state.index - 4
                val read = state.index
                // Example: at index 6 the char is XORed with key char chars[2] (6 % 4) and passed
                // to the helper with offset 2 and the seed.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seedValue = seed
                val decoded = try {
                    // The helper is looked up once per cache key, and later iterations reuse the
                    // cached Method instead of decoding its name again.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val classIndex = 49 - View.MeasureSpec.getSize(0)
                        val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            classIndex, classKey, 1511 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1 - 1).toByte().toInt(), nameOut)
                        // Invoked below with a null target, so the helper must be static, take
                        // three long parameters and return a Char.
                        method = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seedValue) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                // Writing in place leaves the key intact: indexes below 4 are never written, so
                // chars[index % 4] always reads an original key char.
                chars[read] = decoded
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val classIndex = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass(
                            classIndex, classKey, 1419 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, (b1 - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        private var stateA: Int = 1
        private var stateB: Int = 0
        @JvmField val encodedBytes: ByteArray = byteArrayOf()
        @JvmField val keyOffset: Int = 184
        private var seed: Long = 2097885418202815427L

        /**
         * The first byte is first * 4 + 102. Each later byte is the running value minus the next
         * source byte, read from index third + 5 onward because index is incremented before each
         * read.
         */
        private fun decodeBytes(first: Byte, second: Byte, third: Int, out: Array<Any?>) {
            val length = second * 3 + 1
            var value = first * 4 + 102
            val source = encodedBytes
            var index = third + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0

            if (source == null) {
                value += -last
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte b into
                    // the char b & 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = source[index]
                pos++
                value += -next
            }
        }
        private var counterA = 0

        private var counterB = 1
    }
}
