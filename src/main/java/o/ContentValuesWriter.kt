/*
 * Puts one entry into a ContentValues, keyed by a string that decrypt rebuilds at run time and
 * holding the nullable Long given at construction. decrypt unscrambles a char array with a seed
 * and cipherKey, calling two helper methods that are found by reflection and cached in
 * ReflectionCache. buildName assembles those helpers' method names from nameTable.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity

import java.lang.reflect.Method

/**
 * As a (ContentValues) -> Unit, an instance can be passed wherever a ContentValues callback is
 * expected.
 */
internal class ContentValuesWriter(private val value: Long?) : (ContentValues) -> Unit {

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        const val NAME_SEED = 252

        /**
         * Mixed with a fixed constant before decoding, and passed unchanged to the per-char
         * helper.
         */
        private var cipherKey = 8881918667746850223L

        // Decodes an obfuscated string into out[0]; the helper methods are resolved by reflection and cached by id.
        private fun decrypt(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The first four chars of the decoded buffer serve as a rolling key, so output starts
            // at index 4.
            val buffer = CipherState.decode(cipherKey xor 0xf17ac0b275acd111uL.toLong(), chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four chars, picked by index modulo 4.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    // Each helper is resolved once; later iterations and calls reuse the cached
                    // Method.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 49,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            (Process.myPid() shr 22) + 1510,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(1, 0, -1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrows the helper's own exception instead of the reflection wrapper around
                    // it.
                    throw e.cause ?: e
                }
                // The decoded char replaces the scrambled one in place, so later reads see decoded
                // data.
                buffer[position] = decoded
                try {
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 3,
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            1417 - ImageFormat.getBitsPerPixel(0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars and builds the result from the rest.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        /**
         * Produces size * 2 + 1 bytes: the first is start * 4 + 102, and each later one adds the
         * nameTable entry at the next index, starting at offset + 5. buildName(1, 0, -1) gives
         * length 1, so it returns after one byte without reading the table.
         */
        private fun buildName(start: Short, size: Short, offset: Byte, out: Array<Any?>) {
            var index = offset + 4
            val length = size * 2 + 1
            val table: ByteArray? = nameTable
            var value = start * 4 + 102
            val bytes = ByteArray(length)
            val last = length - 1
            // With no table, the first byte is last + index instead of the start-based value.
            if (table == null) {
                value = last + index
            }
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, one to
                    // one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![index]
            }
        }
    }

    override fun invoke(values: ContentValues) = writeValues(values)

    fun writeValues(values: ContentValues) {
        val name = arrayOfNulls<Any>(1)
        // Color.red(0) is 0, so the seed passed is 0.
        decrypt(Color.red(0), charArrayOf(), name)
        // intern returns the canonical instance of the key; put accepts a null Long and stores it
        // as null.
        values.put((name[0] as String).intern(), value)
    }
}
