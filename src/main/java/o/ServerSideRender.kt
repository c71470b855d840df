/*
 * ServerSideRender holds an optional list of RenderItem values and bases equality and hashing on
 * that list alone. Its toString asks decodeString for a text prefix and then appends the list.
 * decodeString shifts each character and passes it through a static method that ReflectionCache
 * loads and that is cached under an integer key. After each character, it advances a shared
 * DecoderState through a second cached reflective method, whose name decodeName produces. The
 * decoded text can then be rotated and reversed before it is returned through a one-slot array.
 */
package o

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class ServerSideRender(val items: List<RenderItem>? = null) {
    /**
     * The identity check is a shortcut; otherwise list equality decides, so two instances whose
     * items are both null compare equal.
     */
    override fun equals(other: Any?) = this === other || (other is ServerSideRender && this.items == other.items)

    /**
     * On a nullable receiver hashCode yields 0 for null, which stays consistent with equals.
     */
    override fun hashCode() = items.hashCode()

    override fun toString(): String {
        // decodeString returns nothing, so this single slot receives its result.
        val out = arrayOfNulls<Any>(1)
        decodeString(
            false,
            charArrayOf(),
            30 - ImageFormat.getBitsPerPixel(0),
            132 - TextUtils.getOffsetAfter("", 0),
            43 - ExpandableListView.getPackedPositionType(0L),
            out
        )
        // The cast relies on decodeString having filled the slot, and interning returns one shared
        // instance per distinct prefix; a null list prints as "null".
        return "${(out[0] as String).intern()}$items)"
    }

    companion object {
        @JvmField
        val dataLength: Int = 87

        @JvmField
        val data: ByteArray = byteArrayOf()

        /**
         * Every character transform receives this value as its second argument.
         */
        private var seed: Int = 1972952886

        // Builds a reflective method name from the bytes in [data].
        private fun decodeName(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
            // The output length is 1 - 2b, so b = 0 gives a one-byte name and the loop returns
            // before it reads data.
            var value = 98 - s * 3
            val source: ByteArray? = data
            var pos = b1 + 4
            val length = 1 - b * 2
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = last + pos
                index = -1
            }
            while (true) {
                index++
                pos++
                result[index] = value.toByte()
                // Checking before the next read means the final byte never reads data past the
                // last needed position.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous one plus the next byte of data, wrapped to a
                // byte by toByte.
                value += source!![pos]
            }
        }

        // Decodes an encoded string: every character is shifted, passed through a
        // reflectively loaded transform, then optionally rotated and reversed.
        private fun decodeString(
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // The loop body never increments state.index itself, so the loop ends only if the
            // reflective step, which receives state, advances it.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val key = seed
                val decoded = try {
                    // The transform is resolved once, as a static method taking two ints, and is
                    // then reused from the cache.
                    var transform: Any? = ReflectionCache.methodCache.get(1275234762)
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 15,
                            View.MeasureSpec.getMode(0).toChar(),
                            1838 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, transform)
                    }
                    (transform as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures thrown by the target, so the cause is rethrown to
                    // surface the real exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                // Advances the decoder state.
                try {
                    var step: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (step == null) {
                        val stepClass = ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0) + 3,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1248
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), (zero - 1).toByte(), nameOut)
                        // The step is looked up with two Object parameters and invoked statically
                        // with the state for both.
                        step = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, step)
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation: length 5, shift 2 turns abcde into cdeab. The shift must
            // not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Advances the decoder state.
                    try {
                        // This uses the same cache key as the main loop, so whichever path
                        // resolves the step first shares it.
                        var step: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (step == null) {
                            val stepClass = ReflectionCache.loadClass(
                                3 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                (android.os.Process.myTid() shr 22) + 1248
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toShort(), (zero - 1).toByte(), nameOut)
                            step = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, step)
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }
    }
}
