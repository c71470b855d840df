/*
 * Implements a mutable, receiver-bound property reference over tinyAppId. get reads the value
 * through tinyAppId.write, and set converts the incoming Number to Int and passes it to
 * tinyAppId.storeValue. The two names given to the superclass constructor are built on each
 * construction by decodeString, which offsets each input char, runs it through a per-character
 * method loaded by reflection with charKey, and then may rotate and reverse the result. Reflective
 * helpers are looked up through ReflectionCache on a cache miss and stored in its methodCache
 * under fixed integer keys, so later decodes reuse them. The companion's counters and cache
 * lookups are shared by every instance.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

/**
 * firstName and secondName run before the superclass constructor, so any exception while decoding
 * a name stops the reference from being built.
 */
internal class tinyAppIdValueProperty(obj: Any?) : MutablePropertyReference0Impl(obj, tinyAppId::class.java, firstName(), secondName(), 0) {
    override fun get(): Any? {
        val i: Int = stateB + 45
        stateA = i % 128
        val i1 = i % 2
        // The bound receiver must be a tinyAppId; any other receiver, including null, makes the
        // cast throw.
        val write = tinyAppId.write(receiver as tinyAppId)
        val i2: Int = stateA + 15
        stateB = i2 % 128
        val i3 = i2 % 2
        return write
    }

    override fun set(obj: Any?) {
        val i: Int = stateA + 121
        stateB = i % 128
        val i1 = i % 2
        // obj must be a Number; toInt truncates, so 3.9 becomes 3 and a Long above Int.MAX_VALUE
        // keeps only its low 32 bits.
        tinyAppId.storeValue(receiver as tinyAppId, (obj as Number).toInt())
        val i2: Int = stateA + 87
        stateB = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        @JvmField
        val stringData: ByteArray = byteArrayOf()

        const val stringSeed = 204

        private var tempIndexA = 0
        private var tempIndexB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * charKey is passed unchanged as the second argument of every per-character transform call
         * in decodeString.
         */
        private var charKey = 1972952967

        private fun firstName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                false,
                charArrayOf(),
                TextUtils.indexOf("", "", 0) + 6,
                280 - TextUtils.indexOf("", "", 0, 0),
                Color.green(0) + 10,
                out
            )
            // intern makes equal decoded names share one String instance across constructions.
            return (out[0] as String).intern()
        }

        private fun secondName(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                false,
                charArrayOf(),
                6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                268 - TextUtils.getCapsMode("", 0, 0),
                TextUtils.indexOf("", '0', 0) + 17,
                out
            )
            return (out[0] as String).intern()
        }

        /**
         * cArr must hold at least length chars, offset is added to each char code, shift above
         * zero turns on the rotation step, z turns on the reversal pass, and the decoded string is
         * returned through objArr[0].
         */
        private fun decodeString(
            z: Boolean,
            cArr: CharArray,
            shift: Int,
            offset: Int,
            length: Int,
            objArr: Array<Any?>
        ) {
            val decodeState3 = DecodeState3()
            var chars = CharArray(length)
            decodeState3.write = 0
            // write is the loop index but is never incremented in this loop body; it advances only
            // through the second reflective helper call, and the loop ends once write reaches
            // length.
            while (decodeState3.write < length) {
                decodeState3.current = cArr[decodeState3.write]
                // toChar wraps the sum into the 16-bit char range; for example, code 65 with
                // offset 280 gives char 345.
                chars[decodeState3.write] = (offset + decodeState3.current.code).toChar()
                val index: Int = decodeState3.write
                val c = chars[index]
                val key = charKey
                val transformed: Char
                // the per-character transform is resolved reflectively and cached
                try {
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            (android.os.Process.myTid() shr 22) + 15,
                            KeyEvent.keyCodeFromString("").toChar(),
                            1838 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    // The transform is static, because it is invoked with a null receiver. It
                    // takes the char code and key and returns a Char that replaces the offset char
                    // at the same index.
                    transformed = (method as Method).invoke(null, c.code, key) as Char
                } catch (th: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and failures without a
                    // cause are rethrown unchanged.
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                chars[index] = transformed
                // the reflectively resolved helper advances decodeState3.write
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            2 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            Color.argb(0, 0, 0, 0) + 1248
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name is decoded only on a cache miss. These arguments give
                        // decodeMethodName a one-byte result, because its size is 1 - 0 * 2.
                        decodeMethodName(0, 0, 0, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, decodeState3, decodeState3)
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
            }
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", because
            // the copy's first two chars go to the end and the rest move to the front. shift must
            // not exceed length, or arraycopy throws.
            if (shift > 0) {
                decodeState3.shift = shift
                val cArr5 = CharArray(length)
                System.arraycopy(chars, 0, cArr5, 0, length)
                System.arraycopy(cArr5, 0, chars, length - decodeState3.shift, decodeState3.shift)
                System.arraycopy(cArr5, decodeState3.shift, chars, 0, length - decodeState3.shift)
                val i3: Int = tempIndexB + 105
                tempIndexA = i3 % 128
                val i4 = i3 % 2
            }
            // The reversal writes into a separate array and replaces chars only after the loop, so
            // reads from chars never see values already rewritten in this pass.
            if (z) {
                val i4: Int = tempIndexB + 51
                tempIndexA = i4 % 128
                val reversed = CharArray(length)
                decodeState3.write = 0
                while (decodeState3.write < length) {
                    val i6: Int = tempIndexB + 107
                    tempIndexA = i6 % 128
                    // Which source index is read depends on the parity of the shared counter, and
                    // both branches then advance write through the same cached helper.
                    if (i6 % 2 != 0) {
                        reversed[decodeState3.write] = chars[decodeState3.write * length shr 1]
                        try {
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    3 - Color.alpha(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    TextUtils.indexOf("", '0') + 1249
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, decodeState3, decodeState3)
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                    } else {
                        // Mirrors the array: for length 4, index 0 takes chars[3] and index 3
                        // takes chars[0].
                        reversed[decodeState3.write] = chars[length - decodeState3.write - 1]
                        try {
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    3 - TextUtils.indexOf("", ""),
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    1248 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, decodeState3, decodeState3)
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw th
                        }
                    }
                    val i7: Int = tempIndexA + 93
                    tempIndexB = i7 % 128
                    val i8 = i7 % 2
                }
                chars = reversed
            }
            // The caller reads objArr[0] and casts it to String.
            objArr[0] = String(chars)
        }

        /**
         * Builds a Latin-1 string of 1 - i * 2 bytes. The first byte is i2 * 3 + 98, and each
         * later byte adds the next stringData entry, starting at index 4 - i1 * 2, to the running
         * value. With i = 0 the loop stores one byte and returns before reading stringData.
         */
        private fun decodeMethodName(i: Int, i1: Int, i2: Int, objArr: Array<Any?>) {
            val data = stringData
            val size = 1 - i * 2
            var value = i2 * 3 + 98
            var pos = 4 - i1 * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = pos++ + value
            }
            var k = 0
            while (true) {
                bytes[k] = value.toByte()
                val next = k + 1
                if (k == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[pos]
                pos++
                value += b
                k = next
            }
        }
    }
}
