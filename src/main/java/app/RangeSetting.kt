/*
 * Holds an immutable range setting: an enabled flag, an optional start and end value, and an
 * optional label. Equality and hashing use all four fields. toString builds its four text prefixes
 * at run time through decode rather than from literals. decode maps each character through a
 * method it finds by reflection and caches in ReflectionCache, then rotates the text and may
 * reverse it. buildMethodName supplies the name of the method that moves the shared CipherState
 * forward between characters.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The constructor is private, so only code in this class can create instances; the three optional
 * fields default to null.
 */
public class RangeSetting private constructor(
    public val enabled: Boolean,
    public val startValue: Long? = null,
    public val endValue: Long? = null,
    public val label: String? = null
) {

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is RangeSetting) {
            return false
        }

        // Null optional fields match only null, because Kotlin's == on nullable values treats two
        // nulls as equal.
        return this.enabled == `object`.enabled
                && this.startValue == `object`.startValue
                && this.endValue == `object`.endValue
                && this.label == `object`.label
    }

    override fun hashCode(): Int {
        // Worked example: with enabled = true and all optional fields null, the result goes 1,
        // then 31, then 961, then 29791.
        var result = if (enabled) 1 else 0
        result = 31 * result + (startValue?.hashCode() ?: 0)
        result = 31 * result + (endValue?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        // decode returns its text through slot 0 of this one-element array instead of a return
        // value, so the slot is read and cast straight after each call.
        val enabledPart = arrayOfNulls<Any>(1)
        decode(false, charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 13,
            TextUtils.getTrimmedLength("") + 180, TextUtils.indexOf("", '0', 0) + 28, enabledPart)
        // intern() returns the canonical pooled instance of the decoded prefix.
        builder.append((enabledPart[0] as String).intern()).append(enabled)
        val startPart = arrayOfNulls<Any>(1)
        decode(false, charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 2,
            (ViewConfiguration.getTouchSlop() shr 8) + 148, 5 - (ViewConfiguration.getTapTimeout() shr 16), startPart)
        builder.append((startPart[0] as String).intern()).append(startValue)
        val endPart = arrayOfNulls<Any>(1)
        decode(false, charArrayOf(), View.MeasureSpec.getMode(0) + 1,
            171 - ExpandableListView.getPackedPositionType(0L), 14 - Color.red(0), endPart)
        builder.append((endPart[0] as String).intern()).append(endValue)
        val labelPart = arrayOfNulls<Any>(1)
        // This is the only prefix decoded with reverse set, so its characters are flipped after
        // the rotation.
        decode(true, charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 11,
            Gravity.getAbsoluteGravity(0, 0) + 169, ExpandableListView.getPackedPositionGroup(0L) + 12, labelPart)
        // The closing ')' is appended after the label, so a null label shows as the text null
        // before it.
        return builder.append((labelPart[0] as String).intern()).append(label).append(')').toString()
    }

    public companion object {
        @JvmField
        public val EMPTY_BYTES: ByteArray = ByteArray(0)

        public const val BYTE_MASK: Int = 255

        private const val CHAR_KEY = 1972952952

        /**
         * Decodes an encoded character sequence into result[0]. Each character is transformed and the
         * index advanced through reflectively resolved methods; the result is then rotated by [shift]
         * and, if [reverse] is set, reversed.
         */
        private fun decode(
            reverse: Boolean,
            source: CharArray,
            shift: Int,
            offset: Int,
            length: Int,
            result: Array<Any?>
        ) {
            // CipherState carries the index, the current character and the shift through the loop.
            // The loop never increments state.index itself; only the reflective step call below
            // moves it forward, so the loop ends only when that call advances it.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each output character starts as offset plus the source character's code, and is
                // then replaced by the reflected transform.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val current = chars[index]
                val transformed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = CHAR_KEY
                    args[0] = current.code
                    // The Method is found once per key and stored in methodCache, so later calls
                    // skip class loading and getMethod.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 15,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1838) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap their errors, so the underlying cause is rethrown when
                    // there is one, and the bare throwable otherwise.
                    throw e.cause ?: e
                }
                chars[index] = transformed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This lookup shares its cache key with the reversal loop below, so whichever
                    // loop runs first fills the entry for both.
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(Color.alpha(0) + 3,
                            AndroidCharacter.getMirror('0') - 48,
                            1247 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example: length 5, shift 2 turns abcde into cdeab, because
            // copy[0..1] moves to the end and copy[2..4] to the front. A shift larger than length
            // makes arraycopy throw.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal writes chars back to front into a new array. It again relies on the
            // reflected step call to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 3,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1249) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildMethodName(0, 0, 0, nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The finished characters are handed back through result[0], matching the single-slot
            // pattern the callers read.
            result[0] = String(chars)
        }

        /** Builds a reflective method name from [EMPTY_BYTES] into result[0]. */
        private fun buildMethodName(position: Short, seed: Short, lengthFactor: Short, result: Array<Any?>) {
            // The first output byte is value. Each later byte is the previous value minus the next
            // byte from source, read from cursor onward. The output length is 1 - 4 * lengthFactor
            // bytes.
            var value = 98 - seed * 2
            val size = 1 - lengthFactor * 4
            val source = EMPTY_BYTES
            var cursor = position * 4 + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                var next = cursor
                next++
                index = -1
                value = -cursor + value
                cursor = next
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor sets each character's high byte to
                    // hibyte. With 0, each byte b becomes the character (b and 0xFF).
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each loop pass reads one source byte and moves cursor forward, so source must
                // hold at least size - 1 bytes after the starting cursor.
                val b = source[cursor]
                cursor++
                value = -b + value
            }
        }
    }
}
