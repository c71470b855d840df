/*
 * Turns CallbackHost.read into a one-argument Kotlin function object bound to a CallbackHost
 * receiver. The two strings that FunctionReferenceImpl takes as the reference's name and signature
 * are built at construction by decodeChars. decodeChars shifts each source char, passes it through
 * a helper method found by reflection, then can rotate and reverse the array. Found methods are
 * kept in ReflectionCache.methodCache, so only the first string built pays for the reflective
 * lookups. At call time, invoke casts its argument to ReadEvent and forwards it through write.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The superclass receives arity 1, the bound receiver, CallbackHost as owner, the two computed
 * strings as name and signature, and flags 0.
 */
internal class ResourceErrorRead(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CallbackHost::class.java,
    run {
        val encoded = charArrayOf()
        val shift = 5 - KeyEvent.normalizeMetaState(0)
        val offset = 233 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val length = TextUtils.indexOf("", '0', 0, 0) + 12
        /**
         * decodeChars returns its string through this one-slot array; intern then makes equal
         * strings share one instance.
         */
        val result = arrayOfNulls<Any>(1)
        /**
         * Passing true asks for the final reversal step; the signature block below passes false
         * and keeps the rotated order.
         */
        decodeChars(true, encoded, shift, offset, length, result)
        (result[0] as String).intern()
    },
    run {
        val encoded = charArrayOf()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val shift = 41 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val offset = TextUtils.indexOf("", '0') + 224
        val length = 62 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val result = arrayOfNulls<Any>(1)
        decodeChars(false, encoded, shift, offset, length, result)
        (result[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {
    // A non-ReadEvent argument fails the cast with ClassCastException; Unit is returned to satisfy
    // Function1's Any result.
    override fun invoke(p1: Any?): Any {
        write(p1 as ReadEvent)
        return Unit
    }

    fun write(p1: ReadEvent) {
        Intrinsics.checkNotNullParameter(p1, "")
        // The receiver is the object bound at construction, so it must be a CallbackHost or this
        // cast throws.
        CallbackHost.read(receiver as CallbackHost, p1)
    }

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        const val TABLE_MARKER = 221
        private val charKey = 1972953001

        /**
         * p1 selects reversal, p2 is the source, p3 the rotation amount, p4 the additive offset,
         * p5 the output length and p6 the slot that receives the result.
         */
        private fun decodeChars(p1: Boolean, p2: CharArray, p3: Int, p4: Int, p5: Int, p6: Array<Any?>) {
            val longParser = ChunkDecodeState()
            var cArr = CharArray(p5)
            longParser.write = 0
            while (longParser.write < p5) {
                longParser.current = p2[longParser.write].code
                // Each source char is offset before the helper sees it; for example, code 10 with
                // p4 = 5 stores char 15.
                cArr[longParser.write] = (longParser.current + p4).toChar()
                val index = longParser.write
                val c = cArr[index]
                val key = charKey
                // Reflective lookups are cached in ReflectionCache.methodCache under a fixed key.
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    var method: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.read(View.MeasureSpec.getMode(0) + 15,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1838) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error to callers.
                    throw e.cause ?: e
                }
                cArr[index] = decoded

                // Advances longParser.write through the cached helper.
                try {
                    // write is advanced only through this call, so the loop ends only if the
                    // helper increments it on every pass.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = longParser
                    args[0] = longParser
                    var method: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val owner = ReflectionCache.read((ViewConfiguration.getMinimumFlingVelocity()
                                shr 16) + 3, (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                1247 - android.os.Process.getGidForName("")) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        // With all-zero arguments, decodeBytes builds a one-byte array, so the
                        // method name comes from a single byte.
                        decodeBytes(b, b1, b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by p3. For example, "abcde" with shift 2 becomes "cdeab". p3 must
            // not exceed p5, or p5 - shift becomes a negative copy length that System.arraycopy
            // rejects.
            if (p3 > 0) {
                longParser.shift = p3
                val copy = CharArray(p5)
                System.arraycopy(cArr, 0, copy, 0, p5)
                System.arraycopy(copy, 0, cArr, p5 - longParser.shift, longParser.shift)
                System.arraycopy(copy, longParser.shift, cArr, 0, p5 - longParser.shift)
            }
            // Reversal reads from the far end: "abc" becomes "cba". The counter again advances
            // only through the same cached helper.
            if (p1) {
                val cArr2 = CharArray(p5)
                longParser.write = 0
                while (longParser.write < p5) {
                    cArr2[longParser.write] = cArr[p5 - longParser.write - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = longParser
                        args[0] = longParser
                        var method: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val owner = ReflectionCache.read(View.combineMeasuredStates(0,
                                    0) + 3, View.getDefaultSize(0, 0).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1249) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1, b1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                cArr = cArr2
            }

            p6[0] = String(cArr)
        }

        /**
         * Builds p2 * 3 + 1 bytes. The first byte is 98 - p1 * 3, and each later byte adds the
         * next entry of encodedBytes. If p2 is 0, the loop returns after the first write without
         * reading the table.
         */
        private fun decodeBytes(p1: Byte, p2: Byte, p3: Short, p4: Array<Any?>) {
            var position = 4 - p3 * 4
            val bs: ByteArray? = encodedBytes
            var value = 98 - p1 * 3
            val size = p2 * 3 + 1
            val bArr = ByteArray(size)
            val last = size - 1
            var next: Int
            if (bs == null) {
                value = position + value
                position++
                next = 0
            } else {
                next = 0
            }
            while (true) {
                bArr[next] = value.toByte()
                val following = next + 1
                if (next == last) {
                    // The String constructor with a high byte of 0 maps each byte to one char in
                    // the range 0 to 255.
                    p4[0] = java.lang.String(bArr, 0).toString()
                    return
                }
                value += bs!![position]
                position++
                next = following
            }
        }
    }
}
