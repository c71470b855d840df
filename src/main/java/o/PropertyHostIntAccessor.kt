/*
 * Exposes an int stored on a PropertyHost as a bound mutable property reference: get reads it
 * through PropertyHost.getIntValue and returns it boxed, and set converts a Number with toInt and
 * writes it through PropertyHost.setIntValue. The property name and signature passed to the
 * superclass come from propertyName and propertySignature, which run decode. decode rebuilds its
 * text char by char through two static methods found by reflection and cached in
 * ReflectionCache.methods. The companion counters are shared by every instance and are reduced mod
 * 128 each time they are updated.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * propertyName() and propertySignature() run again on every construction, before the superclass
 * constructor gets their interned results.
 */
internal class PropertyHostIntAccessor internal constructor(o: Any?) : MutablePropertyReference0Impl(o, PropertyHost::class.java, propertyName(), propertySignature(), 0) {

    /**
     * The receiver must be a PropertyHost, or the cast throws ClassCastException; which branch
     * runs depends on the parity of callSeed + 79.
     */
    override fun get(): Any? {
        val fix = callSeed + 79
        // Worked number: with callSeed 0, callState becomes 79.
        callState = fix % 128
        val integer: Int?
        if ((if (fix % 2 == 0) 12 else 24) != 24) {
            integer = PropertyHost.getIntValue(receiver as PropertyHost)
            (null as Array<Any>?)!!.size
        } else {
            integer = PropertyHost.getIntValue(receiver as PropertyHost)
        }
        val i1 = callSeed
        val i2 = i1 + 101
        val i3 = i2 % 128
        callState = i3
        i2 % 2
        return integer
    }

    /**
     * obj must be a Number; toInt truncates, so 3.9 is stored as 3.
     */
    override fun set(obj: Any?) {
        val fix = callSeed + 3
        callState = fix % 128
        if ((if (fix % 2 == 0) 86 else 23) == 23) {
            val host = receiver as PropertyHost
            PropertyHost.setIntValue(host, (obj as Number).toInt())
        } else {
            PropertyHost.setIntValue(receiver as PropertyHost, (obj as Number).toInt())
            (null as PropertyHostIntAccessor?)!!.hashCode()
        }
        // Trace from callSeed 0: callState becomes 3, fix2 is 42, so callSeed becomes 42 and the
        // even value returns at the next check.
        val fix2 = callState + 39
        callSeed = fix2 % 128
        if ((if (fix2 % 2 != 0) 1 else 0) != 1) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed: Int = 129

        /**
         * These four counters are always kept in 0..127 by the % 128 applied wherever they are
         * updated.
         */
        private var loopState: Int = 0
        private var loopSeed: Int = 1
        private var callSeed: Int = 0
        private var callState: Int = 1
        /**
         * decode XORs this key with a fixed mask before passing it to KeyStreamState.prepare, and
         * passes it unmasked as the third argument of each per-char call.
         */
        private var longKey: Long = 6037262228808674358L

        private fun propertyName(): String {
            // While the fading edge length is below 65536, the shift gives 0, so i is 1.
            val i = 1 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val cs = charArrayOf()
            val os = arrayOfNulls<Any>(1)
            decode(i, cs, os)
            // intern makes equal decoded names share one String instance.
            return (os[0] as String).intern()
        }

        private fun propertySignature(): String {
            val i1 = 1 - TextUtils.indexOf("", "", 0)
            val cs1 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decode(i1, cs1, os1)
            return (os1[0] as String).intern()
        }

        // Decodes an obfuscated string into os[0], skipping the four leading key chars.
        private fun decode(i: Int, cs: CharArray, os: Array<Any?>) {
            val state = KeyStreamState()
            // prepare returns the working array; its first four chars act as a key and are kept
            // out of the result.
            val cs1 = KeyStreamState.prepare(longKey xor 0xf17ac0b275acd111uL.toLong(), cs, i)
            state.position = 4
            // The loop never advances position itself, so the reflective call on state must
            // advance it, or the loop does not end.
            while ((if (state.position < cs1.size) 0 else 1) != 1) {
                val i1 = loopSeed + 3
                loopState = i1 % 128
                i1 % 2
                // offset is the zero-based output index, so position 6 gives offset 2.
                state.offset = state.position - 4
                val position = state.position
                // The key char cycles with position % 4, so position 5 is XORed with cs1[1].
                val l = (cs1[state.position].code xor cs1[state.position % 4].code).toLong()
                val l1 = state.offset.toLong()
                val l2 = longKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = l2
                    args[1] = l1
                    args[0] = l
                    // On the first miss, the class is loaded, the method name is built by
                    // decodeName, and a static method taking three longs is looked up and cached.
                    // Later iterations reuse the cached method.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val i3 = 49 - View.resolveSizeAndState(0, 0, 0)
                        val c = (Color.rgb(0, 0, 0) + 16777216).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            i3, c,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1509
                        ) as Class<*>
                        val b = nameBytes[0]
                        val b1 = nameBytes[0]
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, (b + 1).toByte(), b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target, so the cause is rethrown to
                    // surface the original error; a throwable with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only slots at position 4 and up are rewritten, so the four key chars stay fixed
                // for the whole loop.
                cs1[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // The nested if maps the sign of the clock value to -1, 0 or 1.
                        val i3 = 4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(
                            i3, c,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1417
                        ) as Class<*>
                        val b = nameBytes[0]
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1, b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i3 = loopState + 95
                loopSeed = i3 % 128
                i3 % 2
            }
            // The four key chars are dropped, so a 10-char cs1 yields a 6-char string; cs1 needs
            // at least four chars or this constructor throws.
            os[0] = String(cs1, 4, cs1.size - 4)
        }

        // Builds a reflected method name from nameBytes; each byte maps to one char.
        private fun decodeName(b: Byte, b1: Byte, b2: Byte, os: Array<Any?>) {
            // The output length is b * 3 + 1. For example, b = 1, b1 = 2 and b2 = 1 give 4 bytes:
            // the first is 110, and the others add nameBytes[7], [8] and [9] in turn.
            val i = b * 3 + 1
            val bs: ByteArray? = nameBytes
            var i1 = b2 * 3 + 4
            var i2 = b1 * 4 + 102
            val bs1 = ByteArray(i)
            var i3 = -1
            val i4 = i - 1
            if (bs == null) {
                i2 = i4 + i1
                i1++
                i3 = -1
            }
            while (true) {
                i3++
                bs1[i3] = i2.toByte()
                // The loop stops after writing index i4, so it reads one delta fewer than the
                // bytes it writes.
                if (i3 == i4) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b3 = bs!![i1]
                i1++
                i2 += b3
            }
        }
    }
}
