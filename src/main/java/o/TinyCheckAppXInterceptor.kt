/*
 * Holds an enabled flag with an optional name and value, keeping the data class equality but with
 * its own hash and string form. toString joins three decoded labels with the field values and a
 * closing parenthesis. Each label comes from decode, which unpacks a char array with a key derived
 * from stringKey and then rewrites every char past a 4-char header through two methods found by
 * reflection. Those methods are looked up once, kept in ReflectionCache.methods under fixed ids,
 * and named by methodName from NAME_BYTES.
 */
package o

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class TinyCheckAppXInterceptor(
    val enabled: Boolean,
    val name: String?,
    val value: String?,
) {
    /**
     * Folds the fields as flag*31 plus the name hash, times 31, plus the value hash, with a null
     * name or value counting as 0; for enabled=true and both strings null this gives (1*31+0)*31+0
     * = 961.
     */
    override fun hashCode(): Int {
        val flag = if (enabled) 1 else 0
        return (flag * 31 + (name?.hashCode() ?: 0)) * 31 + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // Each label is interned, so equal decoded labels share one String instance across calls.
        return StringBuilder()
            .append(decode(-TextUtils.indexOf("", '0'), charArrayOf()).intern())
            .append(enabled)
            .append(decode(-TextUtils.lastIndexOf("", '0'), charArrayOf()).intern())
            .append(name)
            .append(decode(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf()).intern())
            .append(value)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        const val NAME_SEED: Int = 235

        /**
         * Combined with a fixed constant to form the unpack key, and also passed unchanged as the
         * third argument of the per-char transform, so both steps depend on it.
         */
        private var stringKey: Long = 8164909499252977790L

        // Decodes an encrypted string; every character past the 4-char header is transformed in place
        // by reflectively resolved helpers, which are cached by id.
        private fun decode(length: Int, data: CharArray): String {
            val state = CipherState()
            val chars = CipherState.unpack(stringKey xor 0xf17ac0b275acd111uL.toLong(), data, length)
            // The first four chars act as a header: they are never rewritten and are dropped from
            // the result, but each later char is XORed with header char index % 4.
            state.index = 4
            while (state.index < chars.size) {
                // Offset counts from the end of the header, so the char at index 6 gets offset 2.
                state.offset = state.index - 4
                // The loop body never increments state.index itself; progress depends on the
                // advance call, which receives state, so the slot read is saved here for the
                // write-back.
                val position = state.index
                // For example, a char with code 0x41 over a header char of 0x20 gives a mixed
                // value of 0x61.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = stringKey
                val charValue = try {
                    var transform: Any? = ReflectionCache.methods[-1162548397]
                    if (transform == null) {
                        val type = ReflectionCache.loadClass(
                            48 - TextUtils.lastIndexOf("", '0', 0),
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            1510 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        // NAME_SEED and 5 is 235 and 5 = 1, so b is 1, b1 is -1 and the count
                        // passed is 0, which makes methodName return a one-byte name.
                        val b = (NAME_SEED and 5).toByte()
                        val b1 = (-b).toByte()
                        transform = type.getMethod(
                            methodName(b.toShort(), b1, (b1 + 1).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, transform)
                    }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, while lookup failures
                    // without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var advance: Any? = ReflectionCache.methods[1319151859]
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            51 - AndroidCharacter.getMirror('0').code,
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            1417 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        // Here b is 0 and b1 is -1, so the count is again 0 and the name is one
                        // byte, built from a different seed than the transform's.
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        advance = type.getMethod(
                            methodName(b.toShort(), b1, (b1 + 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(1319151859, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the 4-char header, so the result is four chars shorter than the unpacked
            // array.
            return String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun methodName(seed: Short, start: Byte, count: Int): String {
            // A count of 0 gives length 1 and last 0, so the loop returns after storing the first
            // byte and NAME_BYTES is not read.
            val length = count * 4 + 1
            var value = seed * 4 + 102
            val source: ByteArray? = NAME_BYTES
            var position = start + 4
            val out = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = position + last
                index = -1
            }
            // Each pass stores the running value as one byte and then adds the next NAME_BYTES
            // entry; ISO-8859-1 maps every byte to exactly one char.
            while (true) {
                index++
                out[index] = value.toByte()
                position++
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += source!![position]
            }
        }
    }
}
