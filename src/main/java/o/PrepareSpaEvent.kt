/*
 * Carries a flag and three optional strings (name, path and the TaggedEvent tag) with value-style
 * equality, hashing and a labelled text form. Getters, equals, hashCode and toString update the
 * companion counters tickA and tickB. Some getters and toString throw or return depending on the
 * parity of a counter sum, so outcomes depend on prior calls across all instances. toString builds
 * each label with decodeString, which offsets each char and passes it through a method found by
 * reflection and cached in ReflectionCache.methods. It then optionally rotates and reverses the
 * result.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * All four values are fixed at construction and only read afterward.
 */
class PrepareSpaEvent(private val enabledFlag: Boolean,
                      private val nameValue: String?,
                      private val pathValue: String?,
                      private val tagValue: String?) : TaggedEvent {

    /**
     * tickA becomes (tickB + 29) % 128 and the test uses tickA + 101. With tickB at 1, tickA is
     * 30, the sum 131 is odd and nameValue is returned; an even sum throws NullPointerException.
     */
    val name: String?
        get() {
            tickA = (tickB + 29) % 128
            val value = nameValue
            val next = tickA + 101
            tickB = next % 128
            if (next % 2 != 0) {
                return value
            }
            throw NullPointerException()
        }

    /**
     * The only getter here that never throws; it just moves both counters.
     */
    val enabled: Boolean
        get() {
            tickA = (tickB + 23) % 128
            val value = enabledFlag
            tickB = (tickA + 53) % 128
            return value
        }

    /**
     * Two parity gates apply: tickA + 95 must be odd, then tickB + 63 must be even. Starting from
     * tickA at 0, the first sum is 95, tickB becomes 95, the second sum is 158 and pathValue is
     * returned.
     */
    val path: String?
        get() {
            val first = tickA + 95
            tickB = first % 128
            val value = pathValue
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = tickB + 63
            tickA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Returns tagValue only when tickB + 9 is even; a tickB of 1 gives 10, so the value is
     * returned.
     */
    override val tag: String?
        get() {
            tickA = (tickB + 91) % 128
            val value = tagValue
            val next = tickB + 9
            tickA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        @JvmField
        val emptyBytes = byteArrayOf()
        @JvmField
        val keyLength = 85

        // Rolling counters; their parity picks which branch runs.
        private var stateA = 0
        private var stateB = 1
        private var tickA = 0
        private var tickB = 1
        /**
         * Passed with every offset char to the per-character method in decodeString.
         */
        private var seed = 1972952898

        // Decodes an obfuscated string into result[0]; shifted by delta, rotated by shift, optionally reversed.
        private fun decodeString(reverse: Boolean, chars: CharArray, shift: Int, delta: Int, length: Int, result: Array<Any?>) {
            val state = DecodeState3()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input char is first offset by delta; the reflected method then maps that
                // code, together with seed, to the final char.
                output[state.index] = (delta + state.current.code).toChar()
                val position = state.index
                try {
                    val args = arrayOf<Any?>(output[position].code, seed)
                    // Cached under a fixed key, so the class load and method lookup run only on a
                    // cache miss.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 14,
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                1837 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    output[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so the invoked method's own exception reaches the caller
                    // instead of the reflective wrapper.
                    throw e.cause ?: e
                }
                // Nothing else in this loop advances state.index, so the loop ends only because
                // this call moves it forward.
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (-1 - Process.getGidForName("")).toChar(),
                                1247 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeText(0, 0, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift chars to the end. For length 5 and
            // shift 2, abcde becomes cdeab. shift must not exceed length, or an arraycopy length
            // goes negative and the call throws.
            if (shift > 0) {
                state.shift = shift
                // A copy is needed because both arraycopy calls write into output while reading
                // the original order.
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, output, 0, length - state.shift)
            }
            // Reversal runs after rotation, so when both apply, the rotated text is reversed: in
            // the example, cdeab becomes baedc.
            if (reverse) {
                stateB = (stateA + 55) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    stateB = (stateA + 21) % 128
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        // Uses the same cached method and key as the first loop, and here too it
                        // is what advances state.index.
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(Color.red(0) + 3,
                                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1248) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeText(0, 0, -1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // output is replaced rather than updated in place, because each reversed char is
                // read from the unmodified array.
                output = reversed
            }
            result[0] = String(output)
        }

        // Builds a short lookup name from emptyBytes into result[0].
        private fun decodeText(base: Short, lengthFactor: Byte, start: Short, result: Array<Any?>) {
            // With lengthFactor 0, as in both calls here, length is 1, so the loop writes value
            // once and returns on the first increment without indexing source. A base of 0 gives
            // value 98.
            var value = 98 - base * 2
            val source = emptyBytes
            var index = start + 4
            val length = 1 - lengthFactor * 3
            val buffer = ByteArray(length)
            if (source == null) {
                value = length + index
            }
            var position = 0
            while (true) {
                buffer[position] = value.toByte()
                if (++position == length) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = source[index] + value
            }
        }
    }

    /**
     * Compares the flag, name, path and tag in that order, updating counters on some early exits.
     */
    override fun equals(other: Any?): Boolean {
        tickB = (tickA + 23) % 128
        if (this === other) return true
        if (other !is PrepareSpaEvent) return false
        if (enabledFlag != other.enabledFlag) {
            tickA = (tickB + 35) % 128
            return false
        }
        if (nameValue != other.nameValue) {
            tickA = (tickB + 69) % 128
            return false
        }
        if (pathValue != other.pathValue) {
            val next = tickB + 11
            tickA = next % 128
            return next % 2 != 0
        }
        if (tagValue != other.tagValue) return false
        return true
    }

    /**
     * No parity check precedes the field reads. Only a non-null tag can throw, when tickA + 39 is
     * even, and that happens after its hash is taken.
     */
    override fun hashCode(): Int {
        val result = if (enabledFlag) 1 else 0
        val nameHash: Int
        if (nameValue == null) {
            tickB = (tickA + 83) % 128
            nameHash = 0
        } else {
            nameHash = nameValue.hashCode()
        }
        val pathHash: Int
        if (pathValue == null) {
            pathHash = 0
        } else {
            pathHash = pathValue.hashCode()
            tickA = (tickB + 89) % 128
        }
        var tagHash = 0
        if (tagValue != null) {
            val next = tickA + 39
            tickB = next % 128
            tagHash = tagValue.hashCode()
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
        // 31-based combination of all four fields. A flag of true with three null strings gives
        // ((1*31 + 0)*31 + 0)*31 + 0 = 29791.
        return ((result * 31 + nameHash) * 31 + pathHash) * 31 + tagHash
    }

    /**
     * Output is label, flag, label, name, label, path, label, tag and a closing parenthesis. Only
     * the first label is built without reversal, and each label's shift, delta and length combine
     * a constant with a platform call result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val objArr = arrayOfNulls<Any>(1)
        decodeString(false, charArrayOf(), Color.blue(0) + 7, TextUtils.indexOf("", '0', 0) + 208,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32, objArr)
        // Labels are interned, so repeated toString calls reuse one String instance per label.
        val builder1 = builder.append((objArr[0] as String).intern()).append(enabledFlag)
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString(true, charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 12,
                195 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getJumpTapTimeout() shr 16) + 12, objArr2)
        val builder2 = builder1.append((objArr2[0] as String).intern()).append(nameValue)
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val objArr3 = arrayOfNulls<Any>(1)
        decodeString(true, charArrayOf(), Drawable.resolveOpacity(0, 0) + 9,
                (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 192,
                10 - MotionEvent.axisFromString(""), objArr3)
        val builder3 = builder2.append((objArr3[0] as String).intern()).append(pathValue)
        val complex = TypedValue.complexToFloat(0)
        val objArr4 = arrayOfNulls<Any>(1)
        decodeString(true, charArrayOf(), (Process.myTid() shr 22) + 2,
                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 194,
                TextUtils.getOffsetBefore("", 0) + 14, objArr4)
        val text = builder3.append((objArr4[0] as String).intern()).append(tagValue).append(')').toString()
        // The check comes after the text is built: an even tickA + 63 throws and the text is
        // discarded.
        val next = tickA + 63
        tickB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

}
