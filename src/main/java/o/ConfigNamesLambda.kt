/*
 * Builds a list of names from ConfigNamesSource by splitting its raw string on a separator that
 * decode produces and trimming each piece. decode cuts a slice from the key characters and passes
 * each character through methods it finds by reflection, keeping them in
 * ReflectionCache.methodCache. It can then rotate, reverse and shift the slice. decodeName builds
 * those method names from ENCODED_BYTES. INSTANCE is the initializer that ConfigNamesHolder hands
 * to lazy.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.ConfigNamesSource as ConfigSource

/**
 * Because this implements Function0, INSTANCE can go straight to lazy, whose default synchronized
 * mode runs invoke once per holder unless it throws.
 */
internal class ConfigNamesLambda : Function0<List<String>?> {
    override fun invoke(): List<String>? {
        return names()
    }

    fun names(): List<String>? {
        // A null raw string skips all work, so the method returns null and ConfigNamesHolder.names
        // reports null too.
        val s: String? = ConfigSource.INSTANCE.rawNames()
        if (s != null) {
            val decoded = arrayOfNulls<Any>(1)
            // decode writes its result into decoded[0], and that string is the separator used just
            // below.
            decode(false, intArrayOf(), byteArrayOf(1), decoded)
            // Kotlin split with limit 0 keeps empty pieces, so input that ends with the separator
            // gives a trailing empty name and empty input gives one empty name.
            val list: List<String>? =
                s.split(*arrayOf((decoded[0] as String).intern()), ignoreCase = false, limit = 0)
            if (list != null) {
                // The capacity matches the piece count, so for three pieces the list allocates
                // room for exactly three.
                var capacity = 10
                if (list is Collection<*>) {
                    capacity = list.size
                }
                val result = ArrayList<String>(capacity)
                val it: Iterator<String> = list.iterator()
                while (it.hasNext()) {
                    // trim removes whitespace around each piece and leaves whitespace inside the
                    // name alone.
                    result.add(it.next().trim().toString())
                }
                return result
            }
        }
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: ConfigNamesLambda = ConfigNamesLambda()

        /**
         * If these key characters are non-null, each one is mapped through a reflected single-int
         * method before a slice is cut from them.
         */
        private var decodeChars: CharArray? = charArrayOf('\u3137')
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        // Decodes an obfuscated string from the key characters; helper methods are resolved by reflection and cached.
        private fun decode(reverse: Boolean, ints: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // state.index is the shared cursor for every loop below, and in the mask loop it moves
            // only through the reflected call that gets state as both arguments.
            val state = DecodeState2()
            // ints needs at least four entries. The first two pick the slice start and length, the
            // third is subtracted from every char, and the fourth is the rotation amount.
            val offset = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            var chars: CharArray? = decodeChars
            if (chars != null) {
                val size = chars.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val c = chars[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected method is looked up under a fixed integer key and
                        // resolved only on a miss, so later calls reuse the stored Method.
                        var method: Any? = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(
                                41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                1707 - KeyEvent.normalizeMetaState(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the invoked method's own exception, and a throwable
                        // with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[i] = value
                    i++
                }
                chars = converted
            }
            var segment = CharArray(length)
            // offset plus length must not go past the key characters, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, segment, 0, length)
            if (mask != null) {
                val decodedChars = CharArray(length)
                state.index = 0
                // last holds the previously decoded char, starting at U+0000, so each output char
                // depends on the char decoded before it.
                var last = '\u0000'
                while (state.index < length) {
                    // A mask byte of 1 sends the char through one reflected two-int method and any
                    // other byte through a different one, so the mask must be at least length
                    // long.
                    if (mask[state.index] == 1.toByte()) {
                        val pos = state.index
                        val ch = segment[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            // The current char code is the first argument and the previous decoded
                            // char is the second.
                            args[1] = last.code
                            args[0] = ch.code
                            var method: Any? = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - Color.blue(0),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    865 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedChars[pos] = value
                    } else {
                        val pos = state.index
                        val ch = segment[state.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = last.code
                            args[0] = ch.code
                            var method: Any? = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val first = KeyEvent.normalizeMetaState(0) + 3
                                val second = (Color.alpha(0) + 10171).toChar()
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    1273 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, (b1 - 1).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedChars[pos] = value
                    }
                    // last must be taken from the current position before the cursor moves, or the
                    // next char would be chained to the wrong value.
                    last = decodedChars[state.index]
                    // advances state.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (17998 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                (android.os.Process.myTid() shr 22) + 1415
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b.toInt() and 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, (b1 - 5).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                segment = decodedChars
            }
            // The steps run in a fixed order: mask, then rotation, then reversal, then shift. With
            // length 5 and rotation 2, rest is 3, so abcde becomes cdeab, a left rotation.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(segment, 0, copy, 0, length)
                val rest = length - rotation
                System.arraycopy(copy, 0, segment, rest, rotation)
                System.arraycopy(copy, rotation, segment, 0, rest)
            }
            // Mirrors the segment into a new array, so abc becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = segment[length - state.index - 1]
                    state.index++
                }
                segment = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    // Each char drops by the third ints entry, so with a shift of 4 e becomes a.
                    // Any value of zero or less leaves the chars unchanged.
                    segment[state.index] = segment[state.index] - ints[2]
                    state.index++
                }
            }
            // The result goes to out[0] because the caller reads its string from the single-slot
            // array it passed in.
            out[0] = String(segment)
        }

        private fun decodeName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // The first byte is b plus 112. Each later byte is the previous byte minus the next
            // ENCODED_BYTES entry, starting at entry s plus 5.
            var value = b + 112
            // s1 sets the output length: s1 of 0 gives one byte and s1 of -2 gives nine.
            val size = 1 - s1 * 4
            val source = ENCODED_BYTES
            var index = s + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var i: Int
            if (source == null) {
                value = -index + last
                i = 0
            } else {
                i = 0
            }
            // The loop stores a byte before it checks the end, so even a one-byte result is
            // written before the string is built.
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                index++
                value = -source[index] + value
            }
        }
    }
}
