/*
 * Declares a string-producing contract and, in the nested CustomActionResultReceiver object,
 * routines that build strings at run time from encoded char data. decode transforms each payload
 * char with a method looked up by reflection, then advances a state object through a second
 * reflective call. Both Method objects are cached in ReflectionCache under fixed keys, and
 * decodeName builds their names from nameBytes. The public functions call decode with offsets
 * derived from platform calls and intern the result.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

interface SignatureInvoker {
    fun IconCompatParcelizer(): String

    fun IconCompatParcelizer(reflectModel: String?): String?

    fun write(): String?

    object CustomActionResultReceiver {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 154

        // Used twice in decode: XORed with a constant to seed the char source, and passed as the
        // third argument to each per-char call.
        private val cipherKey: Long = 3477944363917915367L

        // Replaces a decoded prefix pattern when the input starts with it.
        @JvmStatic
        fun write(s: String): String {
            // If s starts with the first decoded string, every occurrence of the second is
            // replaced by the third across the whole of s, not just in the prefix. Otherwise s
            // comes back unchanged.
            var result = s
            // Single-slot arrays act as out-parameters because decode writes its result into
            // out[0].
            val prefix = arrayOfNulls<Any>(1)
            decode(-1 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), prefix)
            if (result.startsWith((prefix[0] as String).intern(), false)) {
                val oldValue = arrayOfNulls<Any>(1)
                decode(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), oldValue)
                val oldText = (oldValue[0] as String).intern()
                val newValue = arrayOfNulls<Any>(1)
                decode(View.getDefaultSize(0, 0), charArrayOf(), newValue)
                result = result.replace(oldText, (newValue[0] as String).intern(), false)
            }
            return result
        }

        // Decodes an obfuscated char array; the result is stored in out[0].
        private fun decode(offset: Int, data: CharArray, out: Array<Any?>) {
            // Each call starts from a fresh monitorTimeout, so separate calls share no loop state.
            val state = monitorTimeout()
            val chars = monitorTimeout.`MediaBrowserCompat$CustomActionResultReceiver`(
                cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, offset)
            state.read = 4
            while (state.read < chars.size) {
                // Position of the current char within the payload: 0 for the char at index 4.
                state.RemoteActionCompatParcelizer = state.read - 4
                val index = state.read
                // Only indices 4 and above are overwritten, so chars 0 to 3 keep their original
                // values throughout the loop.
                val mixed = (chars[state.read].code xor chars[state.read % 4].code).toLong()
                val position = state.RemoteActionCompatParcelizer.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // The Method is resolved and stored on first use. Later calls skip the lookup.
                    var method: Any? = ReflectionCache.cache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.read(Color.alpha(0) + 49,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1510 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    // A null receiver means the resolved method must be static. Its Char result
                    // replaces the current char.
                    decoded = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the caller sees the underlying exception, not the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    // The loop never increments state.read itself, so it ends only if this
                    // reflective call advances the state.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.read(AndroidCharacter.getMirror('0').code - 45,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            -16775798 - Color.rgb(0, 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Assumes at least four chars. A shorter array makes the String constructor throw.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from nameBytes; the result is stored in out[0].
        private fun decodeName(first: Short, second: Short, third: Int, out: Array<Any?>) {
            // The parameters pick the start index, the length and the first byte value. With first
            // = 0 the length is 1 - 0 * 3 = 1.
            var index = 4 - second * 2
            val length = 1 - first * 3
            val data = nameBytes
            var value = 106 - third * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos = 0
            while (true) {
                // The current value is written before the end check, so a length-1 result reads no
                // entry from nameBytes.
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[index]
                index++
                pos = next
                // Each next byte is the previous value minus the next nameBytes entry, which makes
                // the bytes a running difference.
                value = -b + value
            }
        }

        @JvmStatic
        fun `MediaBrowserCompat$CustomActionResultReceiver`(): String {
            val out = arrayOfNulls<Any>(1)
            // Passes Color.green(0) as the offset to decode.
            decode(Color.green(0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        @JvmStatic
        fun write(): String {
            val maxVolume = AudioTrack.getMaxVolume()
            // Maps the sign of the maximum volume to 1, 0 or -1, then subtracts 1. A positive
            // maximum, for example, gives offset 0.
            val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
            val out = arrayOfNulls<Any>(1)
            decode(offset, charArrayOf(), out)
            return (out[0] as String).intern()
        }
    }
}
