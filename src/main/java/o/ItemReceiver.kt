/*
 * Bound, zero-argument function reference whose invocation calls read() on a Sandbox receiver and
 * returns Unit. Its name and signature strings are made at construction by decodeInterned, which
 * runs the companion's character decoder and interns the result. The decoder takes a char array
 * from DecoderState.prepare and rewrites each character after a four-character prefix through
 * methods found by reflection. It keeps those Method handles in ReflectionCache.cache and reuses
 * them after the first lookup. decodeName builds the names used in those lookups from a start
 * value plus deltas read from encodedData.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
/**
 * Both decode calls get an empty char array and offset 0: indexOf on an empty string gives -1,
 * plus 1 is 0; '0' has no mirror, so its code 48 minus 48 is 0.
 */
internal class ItemReceiver(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    Sandbox::class.java,
    decodeInterned(TextUtils.indexOf("", '0', 0) + 1, charArrayOf()),
    decodeInterned(AndroidCharacter.getMirror('0').code - 48, charArrayOf()),
    0
), Function0<Any?> {

    override fun invoke(): Any {
        this.drainReceiver()
        return Unit
    }

    /**
     * A null or non-Sandbox receiver makes this cast throw.
     */
    fun drainReceiver() {
        (this.receiver as Sandbox).read()
    }

    companion object {

        /**
         * decodeName reads deltas from here only after the first byte, so with this empty array
         * only one-byte names avoid an index error.
         */
        @JvmField
        val encodedData = ByteArray(0)
        const val decodeOffset = 43
        private const val DECODE_KEY = -8631311648784058469L

        // Same bits as 0xf17ac0b275acd111
        private const val DECODE_MASK = -0x0e853f4d8a532eefL

        private fun decodeInterned(offset: Int, data: CharArray): String {
            val out = arrayOfNulls<Any>(1)
            read(offset, data, out)
            return (out[0] as String).intern()
        }

        // Decodes a protected string; every character is resolved through reflectively cached helpers.
        private fun read(offset: Int, data: CharArray, out: Array<Any?>) {
            val state = DecodeCursor()
            // The first four prepared characters act as a repeating key and are never overwritten,
            // since writes start at index 4.
            val chars = DecoderState.prepare(DECODE_KEY xor DECODE_MASK, data, offset)
            state.read = 4
            // There is no increment here: state.read advances only if the second reflected call,
            // which gets state as both arguments, changes it.
            while (state.read < chars.size) {
                state.offset = state.read - 4
                val position = state.read
                // Character i is xored with prefix character i % 4; for example, at i = 6 the
                // partner is chars[2].
                val mixed = (chars[state.read].code xor chars[state.read % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = DECODE_KEY
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    // The lookup runs only on a cache miss; the resolved static method takes three
                    // longs and returns the new character.
                    var method = ReflectionCache.cache[-1162548397]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.read(
                            Color.alpha(0) + 49,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1509
                        ) as Class<*>
                        // 43 and 5 is 1, so base is 1 and lengthFactor is 0, which makes
                        // decodeName build a one-character name.
                        val base = (decodeOffset and 5).toByte()
                        val lengthFactor = (base - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), lengthFactor.toShort(), lengthFactor, names)
                        method = owner.getMethod(names[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.cache[-1162548397] = method
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.cache[1319151859]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.read(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1417
                        ) as Class<*>
                        val base = 0.toByte()
                        val lengthFactor = base
                        val names = arrayOfNulls<Any>(1)
                        decodeName(base.toShort(), lengthFactor.toShort(), lengthFactor, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[1319151859] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Dropping the four-character prefix means n prepared characters yield n - 4 output
            // characters.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * The start value is base * 4 + 102 and the length is 1 - 2 * lengthFactor, so only a
         * lengthFactor of 0 or below gives a usable length. Each later byte adds the next delta,
         * read from encodedData starting at index 4 - 4 * start.
         */
        private fun decodeName(base: Short, lengthFactor: Short, start: Byte, out: Array<Any?>) {
            var value = base * 4 + 102
            val data: ByteArray? = encodedData
            val length = 1 - lengthFactor * 2
            var index = 4 - start * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                val previous = index
                position = 0
                index++
                value = last + previous
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                // The name is complete once the last slot is written, so a one-byte name never
                // reads encodedData.
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val delta = data!![index]
                index++
                value += delta
            }
        }
    }
}
