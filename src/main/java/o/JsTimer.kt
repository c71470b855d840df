/*
 * Holds a payload and key pair with value equality, and renders it in toString between a prefix
 * and a separator that the companion's decode routine builds at runtime. decode takes a character
 * array from DecoderState.prepare and rewrites each character after the first four through a
 * static method found by reflection. After each character, it calls a second reflected method on a
 * shared DecoderState. Both Method objects are kept in ReflectionCache under fixed integer keys
 * and reused when found there. decodeName builds the member names passed to getMethod.
 */
package o

import android.media.AudioTrack
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class JsTimer(val payload: String, val key: String) {

    /**
     * Equal only when both payload and key are equal strings; the same instance returns true at
     * once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsTimer) return false
        if (payload != other.payload) return false
        if (key != other.key) return false
        return true
    }

    /**
     * Combines both field hashes with the usual 31 multiplier, so pairs that are equal under
     * equals hash alike.
     */
    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decode((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf(), prefix)
        builder.append((prefix[0] as String).intern()).append(payload)
        val minVolume = AudioTrack.getMinVolume()
        val separator = arrayOfNulls<Any>(1)
        // The offset is 1 minus the sign of the minimum volume: zero gives 1, a positive value
        // gives 0 and a negative one gives 2.
        decode(1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), separator)
        return builder.append((separator[0] as String).intern()).append(key).append(')').toString()
    }

    companion object {
        const val DECODE_MASK: Int = 237
        /**
         * Mutable companion state that every decode call reads, both to prepare the array and as
         * an argument to the reflected method.
         */
        private var seed: Long = -4979977709827790904L
        /**
         * The table that decodeName reads.
         */
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        // Decodes an encoded string; the result is stored in out[0].
        private fun decode(offset: Int, data: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            val chars = DecoderState.prepare(seed xor 0xf17ac0b275acd111uL.toLong(), data, offset)
            // Starts at 4 because positions 0 to 3 act as a repeating mask; they are never
            // rewritten and are left out of the result.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                // Each character is xored with mask character index % 4; for example, index 6 uses
                // chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val value: Char
                try {
                    // The arguments are boxed as Longs to match the three long parameters: the
                    // mixed value, the output position and the seed.
                    val args = arrayOf<Any?>(mixed, state.position.toLong(), seed)
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 49,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1510
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    // Called with a null receiver, so the method must be static, and its result
                    // must be a Char.
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so callers see the invoked method's own
                    // exception rather than the reflective wrapper.
                    throw e.cause ?: e
                }
                // Writes back in place; targets are always 4 or more, so later mask reads still
                // see the original first four characters.
                chars[target] = value
                try {
                    // The same state object is passed as both arguments of a static two-Object
                    // method after each character.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 3,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1418 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A prepared array of exactly four characters gives an empty string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a short member name from the byte table; the result is stored in out[0].
        private fun decodeName(tableIndex: Int, start: Short, length: Short, out: Array<Any?>) {
            // A length of 0 gives a size of 1, so the loop returns after the first byte and never
            // reads the table.
            var source = tableIndex * 4 + 4
            var value = start * 4 + 102
            val size = length * 2 + 1
            val table = EMPTY_BYTES
            val bytes = ByteArray(size)
            var count = 0
            if (table == null) {
                value += size
                source++
            }
            while (true) {
                bytes[count] = value.toByte()
                if (++count == size) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next table entry, a running sum
                // truncated to a byte.
                value = table[source] + value
                source++
            }
        }
    }
}
