/*
 * Acts as a bound, mutable Kotlin property reference for the ServiceState held by a
 * BrowserService, forwarding reads to getState and writes to setState. get behaves like a lateinit
 * read and fails instead of returning null. At construction, decodeText decodes the reference's
 * name and signature by passing a slice of charTable through reflectively resolved static helpers
 * cached in ReflectionCache. decodeBytes produces the helper names, and each counter update keeps
 * its field in 0..127 through % 128.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class StatePropertyRef(param: Any?) : MutablePropertyReference0Impl(param, BrowserService::class.java, nameFirst(), nameSecond(), 0) {

    /**
     * On a null state, Intrinsics.throwUninitializedPropertyAccessException throws
     * UninitializedPropertyAccessException, so a normal return always carries a non-null
     * ServiceState.
     */
    override fun get(): Any? {
        var state: ServiceState? = BrowserService.getState(receiver as BrowserService)
        if (state == null) {
            val step = stateB + 111
            stateA = step % 128
            Intrinsics.throwUninitializedPropertyAccessException("")
            state = null
        }
        val next = stateA + 101
        stateB = next % 128
        return state
    }

    /**
     * Unlike get, a null param passes the ServiceState? cast and is forwarded to setState; a value
     * of another type fails with ClassCastException.
     */
    override fun set(param: Any?) {
        val step = stateA + 31
        stateB = step % 128
        if (step % 2 == 0) {
            BrowserService.setState(receiver as BrowserService, param as ServiceState?)
            throw ArithmeticException("/ by zero")
        } else {
            BrowserService.setState(receiver as BrowserService, param as ServiceState?)
        }
        val next = stateB + 111
        stateA = next % 128
    }

    private companion object {

        /**
         * The platform calls supply the slice length, its start offset in charTable and the key
         * char; nameSecond reads its own slice the same way, and both intern the result.
         */
        private fun nameFirst(): String {
            val length = 22 - View.getDefaultSize(0, 0)
            val offset = MotionEvent.axisFromString("") + 1
            val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeText(length, offset, key, out)
            return (out[0] as String).intern()
        }

        private fun nameSecond(): String {
            val length = 98 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val offset = TextUtils.indexOf("", '0', 0, 0) + 23
            val key = Drawable.resolveOpacity(0, 0).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeText(length, offset, key, out)
            return (out[0] as String).intern()
        }

        // Decodes a string from the char table; each step runs through reflectively resolved helpers.
        private fun decodeText(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val read = holder.index
                // Requires offset + length <= charTable.size; otherwise this read throws
                // ArrayIndexOutOfBoundsException.
                val ch = charTable[offset + holder.index]
                val code = try {
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (TextUtils.lastIndexOf("", '0') + 1).toChar(), 1570 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toShort(), b1.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType!!)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Example: at index 3 the second helper receives the Long from the first helper,
                // position 3, the current seed and the key char's code.
                val position = holder.index.toLong()
                val seedValue = seed
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 3, ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 10171).toChar(), Color.red(0) + 1272
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Long::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, code, position, seedValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The Long is stored whole here and only narrowed to a char in the second pass.
                values[read] = mixed
                try {
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val classIndex = 26 - Color.argb(0, 0, 0, 0)
                        val classKey = (android.os.Process.getGidForName("") + 26879).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            classIndex, classKey, 1812 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // Resets the index so the second pass starts again from the first slot.
            holder.index = 0
            val step = counterB + 105
            counterA = step % 128
            while (holder.index < length) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 65601 (0x10041)
                // becomes the char 0x41.
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so once that pass has run this
                    // lookup normally finds the Method it stored.
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 26, (AndroidCharacter.getMirror('0').code + 26830).toChar(), TextUtils.getCapsMode("", 0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            val result = String(chars)
            val next = counterB + 33
            counterA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        private var stateA: Int = 0
        private var stateB: Int = 1
        private val charTable: CharArray = charArrayOf()
        @JvmField val encodedBytes: ByteArray = byteArrayOf()
        @JvmField val keyOffset: Int = 168
        private var seed: Long = 5630243897703046513L

        /**
         * The first byte is second * 2 + 119. Each later byte adds source[index] to the running
         * value, reading from index 4 - first * 4 onward because index is incremented before each
         * read.
         */
        private fun decodeBytes(first: Short, second: Short, third: Int, out: Array<Any?>) {
            var index = 3 - first * 4
            // length is 1 - third * 2, so third = 0 gives a single byte and no source read.
            val length = 1 - third * 2
            val source = encodedBytes
            var value = second * 2 + 119
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0

            if (source == null) {
                pos = 0
                value = index + value
            }
            while (true) {
                bytes[pos] = value.toByte()
                index++
                val next = pos + 1
                if (pos == last) {
                    // With hibyte 0, String(byte[], hibyte) maps each byte b to the char b & 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value = source[index] + value
                pos = next
            }
        }
        private var counterA = 0

        private var counterB = 1
    }
}
