/*
 * Implements a receiver-bound mutable property reference over tinyAppId: it reads through
 * tinyAppId.write and writes an Int through tinyAppId.storeValue. Its two names are decoded at
 * construction by decodeXor. decodeXor gets a char array from monitorTimeout.decodeKeyed, treats
 * its first four chars as a key, and decodes every later char through a transform loaded by
 * reflection. Reflected methods are resolved once through ReflectionCache and kept in methodCache
 * under fixed integer keys, and the companion counters are shared across instances.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

internal class tinyAppIdValueReference(obj: Any?) : MutablePropertyReference0Impl(obj, tinyAppId::class.java, firstName(), secondName(), 0) {
    override fun get(): Any? {
        val i: Int = stateSeed + 59
        stateIndex = i % 128
        val i1 = i % 2
        // The bound receiver must be a tinyAppId, or the cast throws before any read happens.
        val write = tinyAppId.write(receiver as tinyAppId)
        val i2: Int = stateSeed + 55
        stateIndex = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 63 / 0
        }
        return write
    }

    /**
     * Both branches store the same value: obj must be a Number, and toInt truncates it before it
     * reaches storeValue.
     */
    override fun set(obj: Any?) {
        val i: Int = stateSeed + 37
        stateIndex = i % 128
        if (i % 2 != 0) {
            tinyAppId.storeValue(
                receiver as tinyAppId,
                (obj as Number).toInt()
            )
            (null as tinyAppIdValueReference?)!!.superHashCode()
        } else {
            tinyAppId.storeValue(
                receiver as tinyAppId,
                (obj as Number).toInt()
            )
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val stringData: ByteArray = byteArrayOf()
        const val stringSeed = 228
        private var tempIndexA = 0
        private var tempIndexB = 1
        private var stateIndex = 0
        private var stateSeed = 1
        /**
         * xorKey is combined with a fixed constant before decodeKeyed, and is passed unchanged as
         * the third argument of every per-character transform.
         */
        private var xorKey = 8446517235394802635L

        private fun firstName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeXor(ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun secondName(): String {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // Computes 1 minus the sign of elapsedRealtimeNanos: a positive clock gives 0, zero
            // gives 1 and a negative value gives 2. The clock counts from boot, so it is positive
            // while the device runs and i is 0.
            val i = 1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeXor(i, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        private fun decodeXor(
            i: Int,
            cArr: CharArray,
            objArr: Array<Any?>
        ) {
            // timeout carries the loop position, read, and the position within the decoded text,
            // offset, between this loop and the reflective helper that advances read.
            val timeout = monitorTimeout()
            val cArr4 = monitorTimeout.decodeKeyed(xorKey xor 0xf17ac0b275acd111uL.toLong(), cArr, i)
            // Starting at index 4 skips the four-char key prefix.
            timeout.read = 4
            val i1: Int = tempIndexA + 87
            tempIndexB = i1 % 128
            val i2 = i1 % 2
            while (timeout.read < cArr4.size) {
                val i3: Int = tempIndexA + 17
                tempIndexB = i3 % 128
                val i4 = i3 % 2
                timeout.offset = timeout.read - 4
                val j2: Int = timeout.read
                // Each char is first xored with one of the four key chars, chosen by read % 4; for
                // example, read 6 uses cArr4[2].
                val l = (cArr4[timeout.read].code xor cArr4[timeout.read % 4].code).toLong()
                // offset is the char's position after the prefix, so read 6 gives 2.
                val l1 = timeout.offset.toLong()
                val key = xorKey
                val decoded: Char
                // the per-character transform is resolved reflectively and cached
                try {
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            Color.red(0) + 49,
                            TextUtils.getTrimmedLength("").toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1510
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0.toByte(), 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    // The static transform takes the pre-xored code, the position and the key as
                    // longs, and returns the final Char, which is written back in place at j2.
                    decoded = (method as Method).invoke(null, l, l1, key) as Char
                } catch (th: Throwable) {
                    // Unwraps InvocationTargetException so that the transform's own exception
                    // reaches the caller.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                cArr4[j2] = decoded
                // the reflectively resolved helper advances timeout.read
                try {
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            Drawable.resolveOpacity(0, 0) + 3,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            1418 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // A first argument of 1 rather than 0 gives this lookup a different
                        // decoded method name from the transform lookup above.
                        decodeMethodName(1, 0.toByte(), 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, timeout, timeout)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // The result drops the four key chars, so cArr4 must hold at least four entries or the
            // String constructor throws.
            val s = String(cArr4, 4, cArr4.size - 4)
            val i5: Int = tempIndexA + 113
            tempIndexB = i5 % 128
            val i6 = i5 % 2
            objArr[0] = s
        }

        /**
         * Builds a Latin-1 string of 1 - i1 * 3 bytes starting from 106 - i * 4, and each later
         * byte subtracts the next stringData entry from the running value. With i1 = 0 the loop
         * stores one byte and returns without reading stringData.
         */
        private fun decodeMethodName(i: Int, b: Byte, i1: Int, objArr: Array<Any?>) {
            var pos = 3 - b * 2
            var value = 106 - i * 4
            val data = stringData
            val size = 1 - i1 * 3
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = -pos + last
            }
            var k = 0
            while (true) {
                bytes[k] = value.toByte()
                pos++
                val next = k + 1
                if (k == last) {
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b1 = data[pos]
                k = next
                value = -b1 + value
            }
        }
    }
}
