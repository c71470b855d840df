/*
 * Writes one entry into a ContentValues: the constructor's string is the value, and the key is
 * produced at run time by decodeChars. invoke is the Function1 entry point and hands off to
 * fillValues, which derives decoding arguments from ViewConfiguration and TextUtils calls, decodes
 * the key and puts the pair. decodeChars runs each char through two methods found by reflection
 * and cached in ReflectionCache.methodCache, then rotates and reverses the buffer; buildName
 * supplies the name of one of those methods. The companion counters pick branches through parity
 * checks, and since stateA and cipherSlotA are never written here, each check lands on the same
 * branch every call.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class PermissionKeyWriter(private val value: String) : Function1<ContentValues, Unit> {
    override fun invoke(contentValues: ContentValues) {
        // stateA stays 0, so i is 41 and odd, which selects the first branch; stateB only records
        // i % 128 and is not read anywhere in this class.
        val i = stateA + 41
        stateB = i % 128
        if ((if (i % 2 == 0) 0 else 1) != 0) {
            fillValues(contentValues)
        } else {
            fillValues(contentValues)
            // Unreachable while the counters stay at their start values
            (null as PermissionKeyWriter?)!!.superHashCode()
        }
    }

    fun fillValues(values: ContentValues) {
        val i = stateA + 19
        stateB = i % 128
        val chars = charArrayOf()
        // The decoding arguments are platform values folded into small numbers: rotate is 4 plus
        // the long-press timeout shifted right by 16, and size is 15 minus the sign of the
        // zoom-controls timeout, so 14 when that timeout is positive.
        val rotate = (ViewConfiguration.getLongPressTimeout() shr 16) + 4
        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 162
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val size = 15 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val out = arrayOfNulls<Any>(1)
        decodeChars(true, chars, rotate, offset, size, out)
        // The decoded key is interned before use, and the stored value is the constructor
        // argument, unchanged.
        values.put((out[0] as String).intern(), value)
        // Under the start values i5 is 31 and odd, so the comparison yields 45 and the method ends
        // normally without taking the early-return branch.
        val i5 = stateA + 31
        stateB = i5 % 128
        if ((if (i5 % 2 == 0) 97 else 45) != 45) {
            (null as Array<Any?>?)!!.size
            return
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED = 120
        private var cipherSlotA = 0
        private var cipherSlotB = 1
        private var stateA = 0
        private var stateB = 1
        private var cipherKey = 1972952849

        // Shifts each char, maps it through a reflectively loaded routine, then optionally rotates and reverses
        private fun decodeChars(reverse: Boolean, source: CharArray, rotate: Int, offset: Int, size: Int, out: Array<Any?>) {
            val state = DecodeState()
            var buf = CharArray(size)
            state.index = 0
            val i3 = cipherSlotA + 67
            cipherSlotB = i3 % 128
            // The loop body never increments state.index itself; it moves on only if the second
            // reflective call, which receives state, changes it, so that call is what lets the
            // loop end.
            while (state.index < size) {
                state.current = source[state.index]
                // Each char is first shifted by offset, for example offset 162 and source code 10
                // give 172, and this shifted code is what the first reflective method receives.
                buf[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = buf[index]
                val key = cipherKey
                // The first method is invoked statically with the char code and cipherKey, and its
                // Char result replaces the shifted char in buf.
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // Each method is resolved once and stored in ReflectionCache.methodCache under
                    // a fixed key, so later passes skip loadClass and getMethod.
                    var method: Any? = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Process.getGidForName("") + 16,
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(), -16775378 - Color.rgb(0, 0, 0)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // failure; an exception with no cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buf[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.getTrimmedLength("").toChar(), TextUtils.lastIndexOf("", '0', 0) + 1249) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // buildName with all-zero arguments yields the name handed to getMethod;
                        // the three lookup sites share cache key -682232408, so whichever runs
                        // first fills it for the others.
                        buildName(0, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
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

            // A positive rotate moves buf left by rotate places, sending the first rotate chars to
            // the end: size 5 and rotate 2 turn "abcde" into "cdeab". The copy into tmp is needed
            // because both arraycopy calls must read the unrotated order, and rotate must not
            // exceed size.
            if ((if (rotate > 0) 13 else 27) == 13) {
                state.shift = rotate
                val tmp = CharArray(size)
                System.arraycopy(buf, 0, tmp, 0, size)
                System.arraycopy(tmp, 0, buf, size - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, buf, 0, size - state.shift)
            }

            // Reversal fills a separate tmp array and swaps it in only after the loop, so buf is
            // never read after being partly overwritten; "abc" becomes "cba".
            if (reverse) {
                val tmp = CharArray(size)
                state.index = 0
                while (true) {
                    if ((if (state.index < size) 1 else 0) != 1) {
                        buf = tmp
                        break
                    }
                    val i5 = cipherSlotA + 81
                    cipherSlotB = i5 % 128
                    // cipherSlotA is 0, so i5 is 81 and odd, giving 5 and the first branch, which
                    // mirrors index i onto size - i - 1.
                    if ((if (i5 % 2 == 0) 22 else 5) != 22) {
                        tmp[state.index] = buf[size - state.index - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache[-682232408]
                            if (method == null) {
                                val type = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    1296 - AndroidCharacter.getMirror('0').code) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        tmp[state.index] = buf[size - state.index + 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache[-682232408]
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                    (TextUtils.indexOf("", '0') + 1).toChar(),
                                    1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(0, 0, 0, nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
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
                    val i6 = cipherSlotA + 15
                    cipherSlotB = i6 % 128
                }
            }
            out[0] = String(buf)
        }

        // Builds a method name from NAME_BYTES as running differences
        private fun buildName(seed: Int, s: Short, s1: Short, out: Array<Any?>) {
            // value starts as the output length, 1 - 4 * seed, so seed 0 gives a one-byte result.
            var value = 1 - seed * 4
            val source = NAME_BYTES
            // The first byte is 98 - 3 * s1; each later byte is the previous one minus the next
            // NAME_BYTES entry, starting at index s * 4 + 4, so a start of 10 followed by entries
            // 3 and 2 gives 10, 7, 5.
            var step = 98 - s1 * 3
            var pos = s * 4 + 4
            val result = ByteArray(value)
            var count = 0
            val length: Int
            var done = false
            if (source == null) {
                count = 0
                length = value
            } else {
                length = value
                value = step
                count = 1
                result[0] = value.toByte()
                // With length 1 the result is complete after the first byte, so NAME_BYTES is
                // never indexed and the loop below is skipped.
                if (count == length) {
                    done = true
                } else {
                    step = source[pos].toInt()
                }
            }
            if (!done) {
                while (true) {
                    value += -step
                    pos++
                    val p = count
                    count = p + 1
                    result[p] = value.toByte()
                    if (count == length) {
                        break
                    }
                    step = source[pos].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so the name has
            // exactly length chars.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
