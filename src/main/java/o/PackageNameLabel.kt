/*
 * Holds one Gson-mapped name and gives the class value semantics on it, since equality and hashing
 * look only at name. toString builds a text prefix through decode and appends the name and a
 * closing parenthesis. decode rebuilds a string in stages from charTable, calling static methods
 * that it finds by reflection and caches in ReflectionCache.methods. decodeString builds the
 * method names those lookups need from keyBytes. Apart from that shared method cache, all decoding
 * state is local to each call.
 */
package o

import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class PackageNameLabel {

    /**
     * Gson fills this from the "name" key; it stays null when the key is missing.
     */
    @SerializedName(value = "name")
    val name: String? = null

    /**
     * Kept consistent with equals: both depend only on name, and a null name hashes to 0, so two
     * unnamed labels share a hash.
     */
    override fun hashCode(): Int {
        return if (name != null) name.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        // The non-short-circuit or evaluates the type check even when the references are
        // identical; two labels with null names compare equal.
        return (this === other) or ((other is PackageNameLabel) && (name == (other as PackageNameLabel).name))
    }

    override fun toString(): String {
        val _rnd = intArrayOf()
        val _dec = byteArrayOf()
        val _str = arrayOfNulls<Any>(1)
        // decode writes its result into slot 0 of _str; reverse is false, so the order-reversal
        // stage is skipped.
        decode(false, _rnd, _dec, _str)
        // The decoded prefix is interned, then name (printed as "null" when absent) and ')' are
        // appended.
        return (_str[0] as String).intern() +
                name + ')'
    }

    companion object {

        @JvmField
        val keyBytes = byteArrayOf()
        const val keySeed = 143

        private val charTable: CharArray = charArrayOf()

        // Builds a string from keyBytes; every byte becomes one char (high byte zero).
        private fun decodeString(b: Byte, s: Short, i: Int, _dst: Array<Any?>) {
            // The key index is bumped before each read, so reading starts at keyBytes[s + 5]; the
            // first output byte is 117 - b and reads no key byte.
            var _tmpKey = s + 4
            var _tmpAccum = 117 - b
            // Output length is 2 * i + 1. With i = 1 the bytes are 117 - b, then that value minus
            // keyBytes[s + 5], then minus keyBytes[s + 6].
            val size = i * 2 + 1
            val source = keyBytes
            val _tmpBuffer = ByteArray(size)
            var _tmpPtr = -1
            val last = size - 1
            while (true) {
                _tmpPtr++
                _tmpBuffer[_tmpPtr] = _tmpAccum.toByte()
                if (_tmpPtr == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 instead of
                    // sign-extending negative bytes.
                    _dst[0] = String(CharArray(_tmpBuffer.size) { (_tmpBuffer[it].toInt() and 0xff).toChar() })
                    return
                }
                _tmpKey++
                _tmpAccum = -source[_tmpKey] + _tmpAccum
            }
        }

        // Rebuilds a string from charTable: offset, length, per-char subtraction and rotation come from params,
        // flags select how each char is mapped through the looked-up methods.
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val state = DecodeState2()
            // params holds offset, length, delta and rotation in that order; offset + length must
            // not exceed charTable.size, or the arraycopy below throws.
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var table = charTable
            val tableSize = table.size
            val mapped = CharArray(tableSize)
            var i = 0
            // Every table char, not just the selected slice, passes through a reflected static
            // (int) -> char method before slicing.
            while (i < tableSize) {
                val c = table[i]
                val charValue = try {
                    // Each reflected method is looked up once under a fixed int key and then
                    // reused from ReflectionCache.methods on later calls.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                1708 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime())) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective call's wrapper so the target's own exception
                    // propagates; a Throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                mapped[i] = charValue
                i++
            }
            table = mapped

            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (flags != null) {
                // A flag of 1 at a position picks one (int, int) -> char method, and any other
                // value picks the second. Each method gets the current char and the previously
                // decoded char, so every output depends on the one before it.
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index].toInt() == 1) {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0, 0),
                                        View.getDefaultSize(0, 0).toChar(),
                                        865 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                                // 143 and 0x15 gives 5; start is -1, so i is 0 and the built name
                                // is one char long.
                                val seed = (keySeed and 0x15).toByte()
                                val start = (-1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeString(seed, start.toShort(), (start + 1).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        val charValue = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getJumpTapTimeout() shr 16) + 3
                                val maxVolume = AudioTrack.getMaxVolume()
                                val owner = ReflectionCache.loadClass(classIndex,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 10170).toChar(),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1272) as Class<*>
                                val seed = keyBytes.size.toByte()
                                // start is keyBytes.size - 5 as a byte, so the name has 2 *
                                // (keyBytes.size - 4) + 1 chars.
                                val start = (seed - 5).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeString(seed, start.toShort(), (start + 1).toByte().toInt(), names)
                                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = charValue
                    }
                    // previous must come from decoded, not chars, before the next position is
                    // handled for the chaining to hold.
                    previous = decoded[state.index]
                    // The loop body never increments state.index itself; moving to the next
                    // position depends on this reflected call, which receives state.
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3 - TextUtils.getOffsetAfter("", 0),
                                    (KeyEvent.normalizeMetaState(0) + 17998).toChar(),
                                    View.MeasureSpec.getSize(0) + 1415) as Class<*>
                            // Seed 0 and start -1 give i = 0, which yields a one-char name.
                            val seed = 0.toByte()
                            val start = (seed - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeString(seed, start.toShort(), (start + 1).toByte().toInt(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }

            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab", with
            // copy[0..2) moved to the end and copy[2..5) to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation and before the delta shift; changing this order changes
            // the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }

            if (delta > 0) {
                state.index = 0
                while (state.index < length) {
                    // Each char drops by delta; with delta 3, 'd' becomes 'a', and values below
                    // delta wrap around through toChar.
                    chars[state.index] = (chars[state.index].code - params[2]).toChar()
                    state.index++
                }
            }

            // The result is returned through out[0], which is where toString reads it.
            out[0] = String(chars)
        }

    }

}
