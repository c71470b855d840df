/*
 * Holds a pair of strings, one optional, with value-based equality and hashing, and builds its
 * text form from a prefix and separator produced at runtime by decode. decode passes each
 * character through a transform method found reflectively through ReflectionCache, then rotates
 * and optionally reverses the result. advance moves a shared ChunkDecodeState cursor through a
 * second reflectively found method, whose name comes from decodeName and NAME_DATA. Both methods
 * are looked up on first use and kept in ReflectionCache.methodCache under fixed integer keys, so
 * later calls skip the lookup.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The fields are exposed to Java through getters named read and write, and only secondary may be
 * null.
 */
class RVClientStarter(
    @get:JvmName("read") val primary: String,
    @get:JvmName("write") val secondary: String?,
) {

    /**
     * A null secondary contributes 0, and both fields are mixed with the usual 31 multiplier,
     * which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances are equal only when both fields match by equals, so two null secondaries count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RVClientStarter) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun toString(): String {
        // Scroll friction is reduced to its sign (1, 0 or -1) and subtracted from 221 to form the
        // character offset passed to decode.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val prefix: String = decode(
            false,
            charArrayOf(),
            18 - ImageFormat.getBitsPerPixel(0),
            221 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            (ViewConfiguration.getTouchSlop() shr 8) + 36
        ).intern()
        // The result has the shape prefix, primary, separator, secondary, closing parenthesis, and
        // StringBuilder appends a null secondary as the text null.
        val builder = StringBuilder().append(prefix).append(primary)
        val separator: String = decode(
            true,
            charArrayOf(),
            TextUtils.getOffsetAfter("", 0) + 6,
            209 - TextUtils.getCapsMode("", 0, 0),
            KeyEvent.getModifierMetaStateMask().toByte() + 11
        ).intern()
        return builder.append(separator).append(secondary).append(')').toString()
    }

    companion object {
        @JvmField
        val NAME_DATA: ByteArray = byteArrayOf()

        private val magicKey = 1972952913

        /**
         * Decodes [length] characters of [source]: each one is shifted by [offset] and passed
         * through a reflectively resolved transform, then the result is rotated by [rotation]
         * and, when [reverse] is set, reversed.
         */
        private fun decode(reverse: Boolean, source: CharArray, rotation: Int, offset: Int, length: Int): String {
            // The state object carries the index and current character between decode and the
            // reflective helper, and both loops end only once advance has moved state.index up to
            // length.
            val state = ChunkDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                chars[state.index] = (offset + state.current).toChar()
                val position = state.index
                chars[position] = read(chars[position].code, magicKey)
                advance(state)
            }

            // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab, because
            // copy[0..1] lands in chars[3..4] and copy[2..4] in chars[0..2].
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the cdeab from the rotation example would come out
            // as baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * The transform is invoked as a static method with two int arguments, and its return value
         * is cast to Char.
         */
        private fun read(index: Int, shift: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    // The class is located through ReflectionCache.read, with arguments built from
                    // platform values reduced to their signs.
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val minVolume = AudioTrack.getMinVolume()
                    val cls = ReflectionCache.read(
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15,
                        TextUtils.indexOf("", "", 0).toChar(),
                        1838 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    method = cls.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                return (method as Method).invoke(null, index, shift) as Char
            } catch (th: Throwable) {
                // Method.invoke wraps anything the target throws, so rethrowing the cause surfaces
                // the original exception, falling back to the throwable itself when it has no
                // cause.
                throw th.cause ?: th
            }
        }

        /** Moves the decode cursor forward through a reflectively resolved helper. */
        private fun advance(state: ChunkDecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val cls = ReflectionCache.read(
                        Color.green(0) + 3,
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        1248 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    ) as Class<*>
                    val zero: Byte = 0
                    // The resolved method takes two Object parameters and is invoked with the same
                    // state object for both.
                    method = cls.getMethod(decodeName(zero.toInt(), zero.toShort(), zero), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        /**
         * Each output byte is the previous value plus the signed delta read from NAME_DATA at
         * position, and size equals 1 - 3*count. With the all-zero arguments used above, size is
         * 1, so the first byte is written and the method returns before reading NAME_DATA.
         */
        private fun decodeName(count: Int, base: Short, start: Byte): String {
            var value = base * 4 + 98
            val data = NAME_DATA
            var position = start * 2 + 4
            val size = 1 - count * 3
            val out = ByteArray(size)
            val last = size - 1
            var i = -1
            while (true) {
                i++
                out[i] = value.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = data[position]
                position++
                value += step
            }
        }
    }
}
