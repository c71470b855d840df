/*
 * Zero-argument function reference bound to a Sandbox receiver, whose invoke calls release on that
 * receiver. The name and signature strings handed to the superclass come from the companion's
 * decoding routines at construction. decodeText first xors the input through DecodeState.xorChars
 * using seedLong. It then rewrites each char past a four-char prefix with a reflectively found
 * static method, and makes a second reflective call per char on the shared DecodeState. Each
 * Method is kept in ReflectionCache.methodCache under a fixed key, so it is looked up once, and
 * buildName supplies the method names.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Arity 0 and flags 0 are passed to FunctionReferenceImpl, with Sandbox as owner and the
 * constructor's target as bound receiver.
 */
internal class SandboxReflection(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    Sandbox::class.java,
    decodeName(TextUtils.indexOf("", "", 0, 0), charArrayOf()),
    decodeName(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()),
    0
), Function0<Any?> {
    override fun invoke() = read()

    /**
     * Casts the bound receiver to Sandbox, so a target of another type makes this throw
     * ClassCastException.
     */
    fun read() {
        (receiver as Sandbox).release()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 20
        /**
         * Used both in the initial xor key and as the third argument of the per-char method, so
         * changing it alters every decoded name.
         */
        private var seedLong: Long = 8546233495192384269L

        /**
         * Unwraps decodeText's out-parameter and interns the result, so equal decoded names share
         * one instance.
         */
        private fun decodeName(offset: Int, encoded: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            decodeText(offset, encoded, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string; each step is resolved reflectively and cached.
        private fun decodeText(offset: Int, encoded: CharArray, out: Array<Any?>) {
            val decodeState = DecodeState()
            val chars = DecodeState.xorChars(seedLong xor 0xf17ac0b275acd111uL.toLong(), encoded, offset)
            // Indices 0 to 3 serve as the key prefix, and offset keeps the position relative to
            // the text after that prefix.
            decodeState.index = 4
            while (decodeState.index < chars.size) {
                decodeState.offset = decodeState.index - 4
                val position = decodeState.index
                // Each char is paired with a prefix char chosen by index % 4, for example index 6
                // with chars[2].
                val keyLong: Long = (chars[decodeState.index].code xor chars[decodeState.index % 4].code).toLong()
                val keyLong2: Long = decodeState.offset.toLong()
                val seed: Long = seedLong
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(keyLong, keyLong2, seed)
                    var method = ReflectionCache.methodCache[-1162548397]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        // The sign of a system value becomes -1, 0 or 1 and shifts the class id
                        // passed to loadClass.
                        val classId = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 48
                        val kind = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            classId,
                            kind,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1509
                        ) as Class<*>
                        val first = (EMPTY_BYTES[0] - 1).toByte()
                        val second = first
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(first, second.toInt(), second, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1162548397] = method
                    }
                    // The method is invoked statically and its result must be a Char, or the cast
                    // throws.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps callee exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the callee's own exception.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(decodeState, decodeState)
                    var method = ReflectionCache.methodCache[1319151859]
                    if (method == null) {
                        val classId = 3 - TextUtils.indexOf("", "")
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classId,
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1419
                        ) as Class<*>
                        val first = EMPTY_BYTES[0]
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(first, second.toInt(), second, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1319151859] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix, so n decoded chars yield a string of n - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Expands a method name from the byte table.
        private fun buildName(seed: Byte, count: Int, start: Byte, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes, for example 7 when count is 2. The first byte comes
            // from seed, and each later byte adds the next table byte to the previous value.
            // Because index is incremented before it is read, table reads begin at 4 - start * 2.
            val length: Int = count * 3 + 1
            var value: Int = 106 - seed * 4
            val table: ByteArray? = EMPTY_BYTES
            var index: Int = 3 - start * 2
            val result = ByteArray(length)
            val last: Int = length - 1
            val counterStart = 0
            var counter: Int = counterStart
            if (table == null) {
                value += last
            }
            while (true) {
                result[counter] = value.toByte()
                index++
                if (counter == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                counter++
                value = table!![index] + value
            }
        }
    }
}
