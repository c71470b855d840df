/*
 * Holds a boolean flag and an optional label as a value type, with equality, hashing and a text
 * form built from both fields. The text form gets its prefix and separator from the companion's
 * decode routine. That routine turns packed int pairs into characters over 16 rounds, using a
 * round key derived from keyTable. Its helper methods are found by reflection, with names rebuilt
 * by unpackName, and are cached by integer id in ReflectionCache so each lookup happens once per
 * id.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class setupApp(val flag: Boolean, val label: String? = null) {

    /**
     * Two instances are equal only when both the flag and the label match; two null labels count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is setupApp) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        if (label != other.label) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Worked example: a true flag with a null label hashes to 31; a false flag hashes to the
        // label's own hash code.
        val flagHash = if (flag) 1 else 0
        return flagHash * 31 + (label?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Both pieces are decoded on every call and interned, so repeated calls share one String
        // instance per distinct text.
        val prefix = decode(Color.green(0) + 27, intArrayOf()).intern()
        val separator = decode((KeyEvent.getMaxKeyCode() shr 16) + 12, intArrayOf()).intern()
        // A null label is appended as the text null by StringBuilder.
        return StringBuilder()
            .append(prefix)
            .append(flag)
            .append(separator)
            .append(label)
            .append(')')
            .toString()
    }

    companion object {

        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        const val NAME_SEED = 98

        private var keyTable: IntArray = intArrayOf()

        // Looks up a reflective helper once, caches it under the given id and calls it statically.
        private fun invokeCached(id: Int, findMethod: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.cache.get(id)
                if (method == null) {
                    method = findMethod()
                    ReflectionCache.cache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's exception, so the cause is rethrown when
                // present and the wrapper itself when not.
                throw e.cause ?: e
            }
        }

        // Block-decodes the packed characters into a string of the given length.
        private fun decode(length: Int, data: IntArray): String {
            val state = CipherState()
            val chars = CharArray(4)
            // Each block reads two ints and writes four chars, so the output buffer has two chars
            // per input int.
            val out = CharArray(data.size * 2)

            val source = keyTable
            // The rounds read key[0] through key[17], so keyTable must yield at least 18 entries.
            val key = IntArray(source.size) { i ->
                invokeCached(-499357890, {
                    val loaded = ReflectionCache.loadClass(
                        3 - Color.green(0),
                        TextUtils.getTrimmedLength("").toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 865
                    ) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    loaded.getMethod(unpackName(b, b1, b1), Integer.TYPE)
                }, source[i]) as Int
            }

            state.index = 0
            // Each block reads data[index + 1], so an odd-length data array would run past its end
            // on the last block.
            while (state.index < data.size) {
                chars[0] = (data[state.index] shr 16).toChar()
                chars[1] = data[state.index].toChar()
                chars[2] = (data[state.index + 1] shr 16).toChar()
                chars[3] = data[state.index + 1].toChar()
                // Two 16-bit chars form one 32-bit half; chars 0x0001 and 0x0002 give 0x00010002.
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.mix(key)

                // Each round XORs the left half with that round's key, passes the result through
                // substitute and the cached helper, then moves the old right half to the left and
                // the helper's result to the right.
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val substituted = CipherState.substitute(state.left)
                    val mixed = invokeCached(222621426, {
                        val loaded = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((Process.myPid() shr 22) + 806).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 671
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        loaded.getMethod(
                            unpackName(b, b1, b1),
                            Any::class.java,
                            Integer.TYPE,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, substituted, state, state) as Int
                    state.left = state.right
                    state.right = mixed
                }

                // The swap cancels the exchange made by the last round before the two final key
                // words are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                // ushr keeps the top 16 bits free of sign extension, so each half splits back into
                // two chars.
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.mix(key)
                // The block at data index i fills output positions 2i to 2i + 3.
                out[state.index * 2] = chars[0]
                out[state.index * 2 + 1] = chars[1]
                out[state.index * 2 + 2] = chars[2]
                out[state.index * 2 + 3] = chars[3]

                // Advances the block position.
                invokeCached(-735829337, {
                    val elapsed = SystemClock.elapsedRealtime()
                    val loaded = ReflectionCache.loadClass(
                        (Process.myTid() shr 22) + 41,
                        (1 - elapsed.compareTo(0L)).toChar(),
                        871 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>
                    val b = (NAME_SEED and 0xf).toByte()
                    val b1 = (b - 2).toByte()
                    loaded.getMethod(unpackName(b, b1, b1), Any::class.java, Any::class.java)
                }, state, state)
            }
            // Only the first length chars are returned, so length must not exceed twice the data
            // size.
            return String(out, 0, length)
        }

        // Rebuilds a helper method name from the embedded name bytes.
        private fun unpackName(start: Byte, offset: Byte, size: Byte): String {
            val bytes: ByteArray? = NAME_BYTES
            // Every call in this file passes a size of 0, which gives a length of 1, so the loop
            // returns after the first byte without reading NAME_BYTES.
            val length = 1 - size * 2
            var value = start + 103
            var position = offset * 2 + 4
            val result = ByteArray(length)
            val last = length - 1
            var i: Int
            if (bytes == null) {
                // When there are no name bytes, the start value is shifted down by the position,
                // and the position moves past that slot.
                value += -position
                position++
                i = 0
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                if (i == last) {
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                i++
                value += -bytes!![position]
                position++
            }
        }
    }
}
