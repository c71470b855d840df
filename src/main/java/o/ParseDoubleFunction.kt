/*
 * Implements a one-argument Kotlin function reference bound to an EventHost receiver. Invoking it
 * casts the argument to Boolean, passes it with the receiver to EventHost.applyFlag, and returns
 * Unit. The reference's name and signature strings are computed by the companion's decodeChars
 * each time an instance is built. decodeChars produces each output character from key arrays,
 * companion key fields and four static helpers. The helpers are found reflectively and cached in
 * ReflectionCache.methods, and they share a CipherState that holds the current position and the
 * next key character.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * Arity 1 with owner as the bound receiver and EventHost as the declaring class; both decode calls
 * run on every construction, before the superclass constructor.
 */
internal class ParseDoubleFunction(
    owner: Any?
) : FunctionReferenceImpl(1, owner, EventHost::class.java, decodeName1(), decodeName2(), 0), Function1<Any?, Any?> {
    /**
     * Throws ClassCastException if the bound receiver is not an EventHost.
     */
    fun invoke(p1: Boolean) {
        EventHost.applyFlag(this.receiver as EventHost, p1)
    }

    /**
     * A null or non-Boolean argument fails the cast; Unit is returned to satisfy Function1.
     */
    override fun invoke(p1: Any?): Any {
        invoke(p1 as Boolean)
        return Unit
    }

    companion object {
        private fun decodeName1(): String {
            val value = CharArray(0)
            val decode = CharArray(0)
            val keyInt = -209563261 - View.resolveSize(0, 0)
            val key = CharArray(0)
            val keyChar = (6245 - Process.getGidForName("")).toChar()
            val decodeName1 = arrayOfNulls<Any>(1)
            decodeChars(value, decode, keyInt, key, keyChar, decodeName1)
            // The decoded value is interned, so equal names share one String instance.
            return (decodeName1[0] as String).intern()
        }

        private fun decodeName2(): String {
            val value = CharArray(0)
            val decode = CharArray(0)
            val keyInt = Process.getGidForName("") + 737696547
            val key = CharArray(0)
            val keyChar = (51839 - (Process.myTid() shr 22)).toChar()
            val decodeName2 = arrayOfNulls<Any>(1)
            decodeChars(value, decode, keyInt, key, keyChar, decodeName2)
            return (decodeName2[0] as String).intern()
        }

        // Builds a method name from encodedBytes, starting at indexOffset + 5.
        private fun decodeBytes(indexOffset: Int, start: Short, lengthFactor: Int, out: Array<Any?>) {
            var value = start + 67
            val names: ByteArray = encodedBytes
            var index = indexOffset + 4
            // Output length is 1 - 4 * lengthFactor; every call in this file passes 0, giving a
            // one-byte result equal to start + 67 that returns before encodedBytes is read.
            val result = ByteArray(1 - lengthFactor * 4)
            val last = result.size - 1
            var position = 0
            if (names == null) {
                value += -last
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so negative bytes become
                    // chars 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                index++
                value += -names[index]
            }
        }

        // Decodes key2 into a string; the per-character steps run through helper methods
        // that are looked up reflectively once and then cached.
        private fun decodeChars(
            key1: CharArray, key2: CharArray, key3: Int, key4: CharArray, key5: Char, out: Array<Any?>
        ) {
            // CipherState carries position and nextChar between this loop and the reflective
            // helpers, which receive it as their first argument.
            val state = CipherState()
            // Both key arrays are cloned because the loop rewrites them; the caller's arrays stay
            // unchanged.
            val keyArr = key4.clone() as CharArray
            val keyArr2 = key1.clone() as CharArray
            keyArr[0] = (keyArr[0].code xor key5.code).toChar()
            keyArr2[2] = (keyArr2[2].code + key3).toChar()
            val answer = CharArray(key2.size)
            state.position = 0
            // One output character is produced per character of key2, so an empty key2 yields an
            // empty string.
            while (state.position < key2.size) {
                val first: Int = try {
                    // On a cache miss the helper class and method name are resolved once and
                    // stored under this id, so later characters skip reflection.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 3,
                            (Color.argb(0, 0, 0, 0) + 10171).toChar(),
                            (Process.myPid() shr 22) + 1272
                        ) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), (base.toInt() and 0x35).toByte().toShort(), 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps helper exceptions in InvocationTargetException; rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val second: Int = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            87 - View.resolveSizeAndState(0, 0, 0),
                            (6549 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            451 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), (base.toInt() and 0x37).toByte().toShort(), 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four key characters, so keyArr must hold
                // at least four entries.
                val mixed = keyArr[state.position % 4].code * 32718
                val keyChar1 = keyArr2[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            1600 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val base: Byte = -1
                        val flipped = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), flipped.toShort(), (flipped - 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = keyArr[second].code * 32718
                val keyChar2 = keyArr2[first]
                val charValue: Char = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            (Drawable.resolveOpacity(0, 0) + 40748).toChar(),
                            1565 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val base: Byte = -1
                        val next = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(base.toInt(), next.toShort(), next.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixed2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing results back into both key arrays makes each later character depend on
                // the ones before it.
                keyArr2[second] = charValue
                keyArr[second] = state.nextChar
                val position = state.position
                val sourceChar = key2[state.position]
                // The stored key character is XORed with the source character and with each
                // companion key field masked by the same constant, and the result is truncated to
                // 16 bits.
                answer[position] = ((keyArr[second].code xor sourceChar.code).toLong()
                        xor (keyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (keyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            out[0] = String(answer)
        }

        /**
         * This field and the next two are read on every loop iteration of decodeChars.
         */
        private var keyInt = -477508964

        private var keyChar = '\u1d0a'

        private var keyLong = -227277162837063012L

        @JvmField
        val encodedBytes = ByteArray(0)

        @JvmField
        val seed = 68
    }
}
