/*
 * LabeledFlag holds an optional Boolean and an optional String. It compares and hashes by both,
 * and its toString places them between text pieces built at run time. The companion's decodeChars
 * builds each piece from the shared encodedChars table. Each char is mapped through a method found
 * by reflection and cached in ReflectionCache.methodCache under an integer key. A slice is then
 * copied out and, as the arguments request, unmasked, rotated, reversed and shifted. decodeBytes
 * builds the method names that decodeChars looks up, and cursorA and cursorB carry state between
 * calls that picks branches inside decodeChars's loops.
 */
package common

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Both values default to null, so LabeledFlag() is the instance with no flag and no label.
 */
class LabeledFlag(flag: Boolean? = null, label: String? = null) {
    val flag: Boolean?
    val label: String?

    init {
        this.flag = flag
        this.label = label
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabeledFlag) {
            return false
        }
        // The class is final, so the is-check above already means the exact type and this cast
        // cannot fail. Fields are compared with ==, so two nulls are equal, while a null and a
        // non-null value differ.
        val other = other as LabeledFlag?
        if (flag != other!!.flag) {
            return false
        }
        return if (label != other.label) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and the label is folded in with the usual 31 multiplier. For
        // example, flag = true (hash 1231) and label = null gives 31 * 1231 + 0 = 38161. Equal
        // objects share both fields, so they always get equal hashes.
        var result = if (flag == null) 0 else flag.hashCode()
        result = 31 * result + if (label == null) 0 else label.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // A one-element array serves as the out-parameter that decodeChars fills with its result
        // string.
        val prefix = arrayOfNulls<Any>(1)
        // The reverse flag is set here, and the mask has one 0-or-1 entry per char of the slice,
        // choosing which reflected method unmasks that char.
        decodeChars(
            true, intArrayOf(), byteArrayOf(
                1,
                1,
                0,
                0,
                1,
                1,
                1,
                1,
                1,
                0,
                0,
                1,
                1,
                0,
                0,
                0,
                0,
                0,
                1,
                0,
                0,
                1,
                0,
                0,
                1,
                1,
                0,
                1,
                1,
                0,
                0,
                0,
                0,
                1,
                1,
                1,
                1,
                1,
                1,
                1,
                0
            ), prefix
        )
        // StringBuilder.append(Any?) writes the flag as true, false or null.
        builder.append((prefix[0] as String).intern()).append(flag)
        val separator = arrayOfNulls<Any>(1)
        // This piece is built without reversing, and with an empty but non-null mask, so the
        // unmask loop still runs for the params count.
        decodeChars(
            false,
            intArrayOf(),
            byteArrayOf(),
            separator
        )
        // The closing parenthesis is appended directly rather than taken from a decoded piece.
        return builder.append((separator[0] as String).intern()).append(label).append(')').toString()
    }

    companion object {
        /**
         * decodeBytes reads this array as the increments of its running sum, and the third
         * reflected lookup in decodeChars reads index 1 from it.
         */
        @JvmField
        val ENCODED_BYTES = byteArrayOf()
        @JvmField
        val ALPHABET_SIZE = 26

        /**
         * Both cursors are reduced modulo 128, so they stay in 0..127. Their parity decides which
         * branch the reverse and shift loops take, and their values persist across calls.
         */
        private var cursorA = 0
        private var cursorB = 1

        /**
         * When non-null, this table is mapped into a fresh array on each call, and the field
         * itself is left as it is.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the shared char table: maps each char through a reflected
        // helper, takes a range, unmasks it, rotates it, optionally reverses it and shifts it.
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The loops below keep their index in this object, and the per-char reflected call
            // also receives it as both arguments.
            val state = DecodeState()
            // params must hold at least four entries: slice start, slice length, shift amount and
            // rotation amount.
            val start = params[0]
            val count = params[1]
            val delta = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                cursorA = (cursorB + 5) % 128
                val length = source.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(source[index].code)
                        // The Method is resolved only on a cache miss, by loading a class through
                        // ReflectionCache.loadClass with three values derived from platform
                        // constants. Later calls reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                1707 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (illegal: Throwable) {
                        // Method.invoke wraps failures, so the underlying cause is rethrown so
                        // that callers see the real exception. If there is no cause, the caught
                        // throwable itself is rethrown.
                        throw illegal.cause ?: illegal
                    }
                }
                source = mapped
            }
            var result = CharArray(count)
            // This copies count chars starting at start, and System.arraycopy throws if that range
            // runs past the source.
            System.arraycopy(source, start, result, 0, count)
            if (mask != null) {
                val masked = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = result[state.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 866
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                // With lengthHalf 0 the name is one char long, so decodeBytes
                                // returns before reading any table entry.
                                decodeBytes(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (illegal: Throwable) {
                            throw illegal.cause ?: illegal
                        }
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        masked[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val classIndex = TextUtils.indexOf("", '0', 0, 0) + 4
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 10170).toChar(),
                                    1272 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // This is the same one-char name construction as the other branch,
                                // but starting from base 1 instead of 0.
                                decodeBytes(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (illegal: Throwable) {
                            throw illegal.cause ?: illegal
                        }
                    }
                    // The output char just produced, not the input char, becomes the chaining
                    // value for the next position.
                    previous = masked[state.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val classIndex = TextUtils.indexOf("", "") + 3
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                (17999 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                1414 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            // The name parameters here come from ENCODED_BYTES[1], so the array
                            // must hold at least two entries when this lookup misses the cache.
                            val first = (ENCODED_BYTES[1] + 1).toByte()
                            val second = (first - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second, (second - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (illegal: Throwable) {
                        throw illegal.cause ?: illegal
                    }
                }
                result = masked
            }
            // This is a left rotation, and rotation must not exceed count. For example, with count
            // 5 and rotation 2, "abcde" becomes "cdeab": a and b move to positions 3 and 4, and c,
            // d and e move to positions 0 to 2.
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(result, 0, copy, 0, count)
                System.arraycopy(
                    copy,
                    0,
                    result,
                    count - rotation,
                    rotation
                )
                System.arraycopy(
                    copy,
                    rotation,
                    result,
                    0,
                    count - rotation
                )
            }
            if (reverse) {
                val reversed = CharArray(count)
                state.index = 0
                // cursorA is reset here, so the parity test in the loop depends on the cursorB
                // value left by earlier steps or calls.
                cursorA = (cursorB + 9) % 128
                while (state.index < count) {
                    cursorB = (cursorA + 77) % 128
                    if ((cursorA + 77) % 2 == 0) {
                        reversed[state.index] = result[state.index * count / 0]
                        state.index = state.index / 0
                    } else {
                        // This is the mirror copy, so "abc" becomes "cba".
                        reversed[state.index] = result[count - state.index - 1]
                        state.index += 1
                    }
                }
                result = reversed
            }
            // On the branch that subtracts, each char code drops by delta. For example, code 100
            // with delta 3 gives 97.
            if (delta > 0) {
                state.index = 0
                while (state.index < count) {
                    cursorA = (cursorB + 47) % 128
                    if ((cursorB + 47) % 2 != 0) {
                        result[state.index] =
                            (result[state.index].code % params[2]).toChar()
                        state.index = state.index / 0
                    } else {
                        result[state.index] =
                            (result[state.index].code - params[2]).toChar()
                        state.index += 1
                    }
                }
            }
            // The result is a new String over the final char array and is handed back through
            // out[0].
            out[0] = String(result)
        }

        // Builds a name from ENCODED_BYTES as a running sum; each byte becomes one Latin-1 char.
        private fun decodeBytes(base: Short, lengthHalf: Byte, offset: Short, out: Array<Any?>) {
            var position = offset + 4
            val length = lengthHalf * 2 + 1
            var value = base + 112
            val table = ENCODED_BYTES
            val bytes = ByteArray(length)
            var index = 0
            if (table == null) {
                value += position
            }
            while (true) {
                // toByte keeps only the low 8 bits, so the running sum wraps modulo 256. For
                // example, a sum of 300 is stored as 44.
                bytes[index] = value.toByte()
                position++
                if (++index == length) {
                    // ISO-8859-1 maps each byte to exactly one char in 0..255, so the string has
                    // exactly length chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[position]
            }
        }
    }
}
