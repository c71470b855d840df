/*
 * Region holds a flag, a list of ExtHubContextBinder items and an enabled switch, and its toString
 * builds its label text at run time through the private decode routine instead of using literals.
 * decode copies a slice of the shared character table and maps each character through a method
 * found by reflection and cached in ReflectionCache under a fixed integer key. It then may mix the
 * characters against a mask, rotate, reverse and shift them. buildKeyName gives the method names
 * that the mixing step looks up, and every reflective failure is rethrown as its underlying cause.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class Region(
    @JvmField var flag: Boolean = false,
    val items: List<ExtHubContextBinder> = listOf(),
    val enabled: Boolean = false,
) {
    /**
     * The result is built as label, flag, label, items, label, enabled and a closing parenthesis,
     * with each label decoded fresh on every call.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val head = arrayOfNulls<Any>(1)
        decode(true, intArrayOf(), byteArrayOf(), head)
        // intern makes repeated calls share one canonical String instance for each decoded label.
        val withFlag = builder.append((head[0] as String).intern()).append(flag)
        val middle = arrayOfNulls<Any>(1)
        decode(true, intArrayOf(), byteArrayOf(), middle)
        val withItems = withFlag.append((middle[0] as String).intern()).append(items)
        val tail = arrayOfNulls<Any>(1)
        // Only this label passes a mask, so only here does the mixing step run; a mask entry of 1
        // selects the first mixing method and any other value selects the second.
        decode(
            false,
            intArrayOf(),
            byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1),
            tail,
        )
        return withItems.append((tail[0] as String).intern()).append(enabled).append(')').toString()
    }

    private companion object {
        /**
         * decode reads table as the common source for every label, and a non-null table is
         * remapped character by character before it is sliced.
         */
        private var table: CharArray? = charArrayOf()
        private val nameBytes: ByteArray? = byteArrayOf()

        // Rebuilds a reflective method name from the byte table.
        private fun buildKeyName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The first byte starts at first + 112, the read index at second + 4, and the length
            // is third * 2 + 1; buildKeyName(0, -1, 0) gives value 112, index 3 and size 1, so it
            // returns a one-byte name holding 112.
            var value = first + 112
            var index = second + 4
            val size = third * 2 + 1
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            // With no byte table, the start value becomes last minus index; otherwise it keeps
            // first + 112.
            if (source == null) {
                value = -index + last
                position = 0
            } else {
                position = 0
            }
            // A byte is written before the end check, so the result always has at least one byte,
            // and source is read only when size exceeds one.
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // This String constructor sets each char to the byte's unsigned value with a
                    // zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = source!![index]
                position++
                value = -b + value
            }
        }

        // Decodes a string from the shared character table: per-character mapping,
        // optional masked mixing, rotation, reversal and shift.
        @JvmStatic
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // cursor is shared with the reflective call inside the mixing loop, which gets cursor
            // as both arguments.
            val cursor = IntHolder()
            // params is laid out as offset, length, shift and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = table
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val current = source[index]
                    val decoded = try {
                        // The method is looked up once and stored under a fixed key, so later
                        // characters and later decode calls skip reflection.
                        var method = ReflectionCache.cache[-147554735]
                        if (method == null) {
                            method = (ReflectionCache.read(
                                41 - ExpandableListView.getPackedPositionType(0L),
                                (java.lang.Long.signum(SystemClock.uptimeMillis()) - 1).toChar(),
                                1755 - AndroidCharacter.getMirror('0').code,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException that
                        // Method.invoke puts around errors thrown by the target.
                        throw e.cause ?: e
                    }
                    mapped[index] = decoded
                }
                source = mapped
            }

            var chars = CharArray(length)
            // Takes length characters starting at offset from the remapped table.
            System.arraycopy(source, offset, chars, 0, length)

            if (mask != null) {
                val mixed = CharArray(length)
                cursor.value = 0
                // previous starts at character zero and then holds the last output, so each mixed
                // character depends on the one before it.
                var previous = '\u0000'
                // The loop never increments cursor itself, so it moves forward only through the
                // reflective call at the end of each pass.
                while (cursor.value < length) {
                    if (mask[cursor.value] == 1.toByte()) {
                        val index = cursor.value
                        val current = chars[cursor.value]
                        val decoded = try {
                            var method = ReflectionCache.cache[-95519441]
                            if (method == null) {
                                val target = ReflectionCache.read(
                                    4 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKeyName(0, -1, 0, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = decoded
                    } else {
                        val index = cursor.value
                        val current = chars[cursor.value]
                        val decoded = try {
                            var method = ReflectionCache.cache[1704763257]
                            if (method == null) {
                                val target = ReflectionCache.read(
                                    3 - TextUtils.indexOf("", "", 0, 0),
                                    (10171 - Color.argb(0, 0, 0, 0)).toChar(),
                                    1272 - Color.argb(0, 0, 0, 0),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildKeyName(1, -1, 0, name)
                                method = target.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = decoded
                    }
                    // The stored value is the freshly mixed character, not the input, which chains
                    // the mixing through the output.
                    previous = mixed[cursor.value]
                    try {
                        var method = ReflectionCache.cache[-599858753]
                        if (method == null) {
                            val target = ReflectionCache.read(
                                2 - TextUtils.lastIndexOf("", '0'),
                                (TextUtils.getTrimmedLength("") + 17998).toChar(),
                                1415 - Color.green(0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(5, -1, 0, name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // This rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so the two steps do not commute and their order
            // matters.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.value = 0
                while (cursor.value < length) {
                    reversed[cursor.value] = chars[length - cursor.value - 1]
                    cursor.value++
                }
                chars = reversed
            }

            // Every character code is lowered by the shift value, for example 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                cursor.value = 0
                while (cursor.value < length) {
                    chars[cursor.value] = (chars[cursor.value].code - params[2]).toChar()
                    cursor.value++
                }
            }

            // The caller reads the result from out[0], because decode returns nothing.
            out[0] = String(chars)
        }
    }
}
