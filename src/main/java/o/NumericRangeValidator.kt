/*
 * Checks whether text typed into a control holds a number inside configured bounds. Construction
 * replaces missing or non-positive bounds with the widest doubles, and rng_match then fixes a mode
 * once: upper bound only, lower bound only, or both. isValid parses the content through
 * JsonTextHelper.parseDouble and picks isAtMostUpper, isAtLeastLower or isInRange by that mode;
 * isInvalid wraps it so that empty content is never reported. Many methods also advance the shared
 * companion counters flowGuard and flowGuardNext modulo 128. decodeString builds the strings used
 * in parsing through reflectively loaded methods that are cached in ReflectionCache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * The parent receives the context, a null argument, the highlight delay before the display
 * duration, and the incomplete-input timeout read from resources, in that order.
 */
class NumericRangeValidator(
    upper: Double?,
    lower: Double?,
    displayDuration_in: Int?,
    highlightDelay_in: Int?,
    context: Context
) :
    InputValidator(
        context,
        null,
        highlightDelay_in,
        displayDuration_in,
        context.resources.getInteger(R.integer.input_warn_msg_incomplete_timeout)
    ) {

    /**
     * Kept as nullable vars because normalizeBounds may overwrite them; after init both are
     * non-null, which every later !! on them relies on.
     */
    private var lower: Double? = lower
    private var upper: Double? = upper
    /**
     * Chosen once in init from the normalized bounds and never recomputed, because no shown code
     * changes the bounds after construction.
     */
    private val mode: Int

    init {
        // Must run before rng_match, which takes non-null doubles; a null bound here would make
        // the !! on the next line throw.
        normalizeBounds()

        /** compute the range mode  */
        mode = rng_match(this.lower!!, this.upper!!)
    }

    /**
     * Replaces a missing or non-positive bound with the widest value on that side.
     */
    private fun normalizeBounds() {
        // Advances the shared counters only; the bound values below do not depend on them.
        val step = flowGuardNext + 27
        flowGuard = step % 128
        val stepParity = step % 2
        android.os.Process.getGidForName("")
        SystemClock.uptimeMillis()
        // A lower bound that is null, zero or negative counts as absent: 0.0 and -5.0 both become
        // RANGE_MIN, while 5.0 is kept.
        val currentLower = lower
        if (currentLower != null) {
            if (currentLower <= 0.0) {
                lower = RANGE_MIN
            }
        } else {
            lower = RANGE_MIN
        }
        val currentUpper = upper
        // The labelled return skips the reset when the upper bound is positive, so 500.0 is kept,
        // while null, 0.0 or -1.0 become RANGE_MAX.
        run {
            if (currentUpper != null) {
                val check = flowGuard + 89
                flowGuardNext = check % 128
                val checkParity = check % 2
                if (currentUpper > 0.0) {
                    return@run
                }
            }
            upper = RANGE_MAX
            val reset = flowGuard + 21
            flowGuardNext = reset % 128
            val resetParity = reset % 2
        }
        SystemClock.currentThreadTimeMillis()
        KeyEvent.getMaxKeyCode()
        val last = flowGuardNext + 59
        flowGuard = last % 128
        if (last % 2 != 0) {
            (null as NumericRangeValidator?)!!.hashCode()
            return
        }
    }

    /**
     * Tells whether non-empty control content falls outside the specified range.
     *
     * @param content control content
     * @return false for empty content, otherwise the negation of [isValid]
     */
    override fun isInvalid(content: String?): Boolean {
        // Empty or null content returns false on both paths; otherwise the result is the negation
        // of isValid, so in-range text gives false.
        val step = flowGuard + 73
        flowGuardNext = step % 128
        if (step % 2 != 0) {
            if (!TextUtils.isEmpty(content)) {
                return !isValid(content)
            }
        } else {
            val empty = TextUtils.isEmpty(content)
            (null as Array<Any>?)!!.size
            if (!empty) {
                return !isValid(content)
            }
        }
        android.os.Process.myTid()
        ViewConfiguration.getMaximumFlingVelocity()
        val next = flowGuardNext + 17
        flowGuard = next % 128
        if (next % 2 != 0) {
            99 / 0
            return false
        }
        return false
    }

    /**
     * Whether the number found in the content satisfies the bounds of the current mode
     *
     * @param content control content
     * @return whether the content is within range
     */
    override fun isValid(content: String?): Boolean {
        // Empty or null content is never valid, so isInvalid's own empty check is what keeps empty
        // input from being flagged.
        if (TextUtils.isEmpty(content)) {
            ExpandableListView.getPackedPositionForGroup(0)
            TextUtils.indexOf("", '0', 0)
            return false
        }
        // The second decoded string is passed to parseDouble together with the number pattern; the
        // first decoded string is produced but not used.
        val pattern = InputPatterns.numberPattern
        val firstSize = ViewConfiguration.getMaximumFlingVelocity() shr 16
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstSize, charArrayOf(), firstResult)
        val firstDecoded = firstResult[0] as String
        val secondSize = ViewConfiguration.getTouchSlop() shr 8
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondSize, charArrayOf(), secondResult)
        val value =
            JsonTextHelper.parseDouble(content!!, pattern, (secondResult[0] as String).intern())
        // A value that does not parse, or that parses to exactly zero, is rejected whatever the
        // bounds are, so "0" fails even when lower is RANGE_MIN.
        if (value != null && !RANGE_ZERO.equals(value)) {
            val step = flowGuardNext + 125
            flowGuard = step % 128
            if (mode == UPPER) {
                val withinUpper = isAtMostUpper(value)
                View.combineMeasuredStates(0, 0)
                KeyEvent.normalizeMetaState(0)
                return withinUpper
            }
            val valid: Boolean
            // rng_match only ever returns UPPER, LOWER or REGION, so the false branch below
            // applies only to a mode outside those three.
            if (mode != LOWER) {
                val next = flowGuard + 67
                flowGuardNext = next % 128
                val nextParity = next % 2
                if (mode != REGION) {
                    val last = flowGuardNext + 33
                    flowGuard = last % 128
                    valid = false
                } else {
                    valid = isInRange(value)
                    val last = flowGuard + 113
                    flowGuardNext = last % 128
                    val lastParity = last % 2
                }
            } else {
                valid = isAtLeastLower(value)
            }
            View.combineMeasuredStates(0, 0)
            KeyEvent.normalizeMetaState(0)
            return valid
        }
        View.MeasureSpec.getSize(0)
        ImageFormat.getBitsPerPixel(0)
        return false
    }

    /**
     * Inclusive check against upper: with upper 500, the value 500.0 passes and 500.01 fails. A
     * NaN value fails the comparison and returns false.
     */
    private fun isAtMostUpper(value: Double): Boolean {
        val step = flowGuardNext + 103
        flowGuard = step % 128
        if (step % 2 != 0) {
            val current = value
            val limit = upper!!
            (null as Array<Any>?)!!.size
            if (!(current <= limit)) {
                return false
            }
        } else if (!(value <= upper!!)) {
            return false
        }
        val next = flowGuard + 125
        flowGuardNext = next % 128
        val nextParity = next % 2
        return true
    }

    /**
     * Inclusive check against lower: with lower 10, the value 10.0 passes and 9.99 fails.
     */
    private fun isAtLeastLower(value: Double): Boolean {
        val step = flowGuard + 85
        flowGuardNext = step % 128
        if (step % 2 == 0) {
            val current = value
            val limit = lower!!
            (null as NumericRangeValidator?)!!.hashCode()
            if (!(current >= limit)) {
                return false
            }
        } else if (!(value >= lower!!)) {
            return false
        }
        val next = flowGuard + 43
        flowGuardNext = next % 128
        val nextParity = next % 2
        return true
    }

    /**
     * Tests the upper bound first and the lower bound only if that passes; both ends are
     * inclusive, so with bounds 10 and 500, the values 10 and 500 are in range.
     */
    private fun isInRange(value: Double): Boolean {
        val step = flowGuard + 73
        flowGuardNext = step % 128
        if (step % 2 != 0) {
            if (!isAtMostUpper(value)) {
                return false
            }
        } else {
            val withinUpper = isAtMostUpper(value)
            6 / 0
            if (!withinUpper) {
                return false
            }
        }
        var inRange = false
        if (isAtLeastLower(value)) {
            val next = flowGuardNext + 19
            flowGuard = next % 128
            val nextParity = next % 2
            inRange = true
        }
        return inRange
    }

    companion object {
        /**
         * The array is empty, so decodeChunk can only read it when it produces a single byte,
         * which needs no lookup.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        const val DECODE_SEED = 83

        /**
         * Set by initKeys during companion init; decodeString mixes it with a constant to seed
         * DecryptionState.prepare and passes it to each per-character call.
         */
        private var xorKey: Long = 0
        private var keyTable: IntArray? = null

        /**
         * Shared counters kept in 0..127 by the % 128 updates; they carry no bound or mode
         * information.
         */
        private var decodeGuard: Int
        private var decodeGuardNext: Int
        private var flowGuard: Int
        private var flowGuardNext: Int

        /**
         * The sentinel values normalizeBounds substitutes for absent bounds, and rng_match
         * compares against them to tell an absent bound from a real one.
         */
        private val RANGE_MAX: Double
        private val RANGE_MIN: Double
        private val RANGE_ZERO: Double

        /**
         * Distinct codes compared only by equality, never combined as flags.
         */
        private val UPPER = 1
        private val LOWER = 2
        private val REGION = 4

        init {
            decodeGuard = 0
            decodeGuardNext = 1
            flowGuard = 0
            flowGuardNext = 1
            // Runs before anything else in the companion, so xorKey is set before any decodeString
            // call.
            initKeys()
            ViewConfiguration.getScrollFriction()
            TextUtils.lastIndexOf("", '0', 0)
            android.os.Process.getThreadPriority(0)
            RANGE_MAX = Double.MAX_VALUE
            // The negative of Double.MAX_VALUE, the lowest finite double, used as the absent lower
            // bound.
            RANGE_MIN = -1.7976931348623157E308
            RANGE_ZERO = 0.0
            val step = flowGuard + 59
            flowGuardNext = step % 128
            val stepParity = step % 2
        }

        /**
         * Determine which bound checks apply
         *
         * @param lower limit value
         * @param upper limit value
         * @return [UPPER] for the upper bound only, [LOWER] for the lower bound only, [REGION] for both
         */
        private fun rng_match(lower: Double, upper: Double): Int {
            // UPPER is the default and is kept when lower is RANGE_MIN, including when upper is
            // also RANGE_MAX, where every finite value passes.
            var result = UPPER
            run {
                // After normalization lower is either positive or RANGE_MIN, so a positive lower
                // with a real upper gives REGION: bounds (10, 500) yield REGION.
                if (lower > RANGE_ZERO && upper < RANGE_MAX) {
                    result = REGION
                    return@run
                }
                // A normalized upper never exceeds RANGE_MAX, so this branch is entered only when
                // lower is not RANGE_MIN, that is, when it is positive.
                if (!lower.equals(RANGE_MIN) || !(upper <= RANGE_MAX)) {
                    if (lower > RANGE_ZERO) {
                        val step = flowGuardNext + 101
                        flowGuard = step % 128
                        if (step % 2 != 0) {
                            val unboundedUpper = upper.equals(RANGE_MAX)
                            (null as NumericRangeValidator?)!!.hashCode()
                            if (unboundedUpper) {
                                result = LOWER
                                return@run
                            }
                        } else if (upper.equals(RANGE_MAX)) {
                            result = LOWER
                            return@run
                        }
                    }
                    ExpandableListView.getPackedPositionForGroup(0)
                    ViewConfiguration.getJumpTapTimeout()
                }
            }
            ViewConfiguration.getScrollDefaultDelay()
            AudioTrack.getMaxVolume()
            val step = flowGuardNext + 37
            flowGuard = step % 128
            val stepParity = step % 2
            return result
        }

        private fun initKeys() {
            xorKey = -3451636759922762851L
            keyTable = intArrayOf()
        }

        /**
         * Builds a short string from [encodedBytes], starting from the given keys.
         */
        private fun decodeChunk(length: Int, secondKey: Short, firstKey: Short, result: Array<Any?>) {
            // Produces length * 2 + 1 bytes; with length 0 the loop stores one byte and returns
            // before source is read.
            val size = length * 2 + 1
            var firstIndex = 106 - firstKey * 4
            val source = encodedBytes
            // Each later byte is the previous one minus source[secondIndex], and secondIndex is
            // pre-incremented, so reading starts at secondKey + 5.
            var secondIndex = secondKey + 4
            val resultArray = ByteArray(size)
            val lastIndex = size - 1
            var index: Int
            if (source == null) {
                index = 0
                firstIndex = secondIndex + -firstIndex
            } else {
                index = 0
            }
            while (true) {
                resultArray[index] = firstIndex.toByte()
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    result[0] = String(resultArray, Charsets.ISO_8859_1)
                    return
                }
                secondIndex++
                index++
                firstIndex += -source[secondIndex]
            }
        }

        /**
         * Decodes the given characters in place through reflectively loaded helpers and
         * stores the text after the four leading characters in result[0].
         */
        private fun decodeString(trailingPartSize: Int, initialResult: CharArray, result: Array<Any?>) {
            val state = DecryptionState()
            val chars = DecryptionState.prepare(
                xorKey xor 0xf17ac0b275acd111uL.toLong(),
                initialResult,
                trailingPartSize
            )
            // The first four chars serve as a repeating key: each char from index 4 on is XORed
            // with chars[index % 4] before the reflective call.
            state.index = 4
            val step = decodeGuardNext + 93
            decodeGuard = step % 128
            val stepParity = step % 2
            while (true) {
                // The loop body never advances state.index itself; the loop ends only once
                // state.index reaches chars.size.
                if (state.index >= chars.size) {
                    result[0] = String(chars, 4, chars.size - 4)
                    return
                }
                // The offset passed on is the position counted from the first char after the key.
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = xorKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // Each helper Method is looked up once under its integer id and then reused
                    // from ReflectionCache.methodCache.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 49,
                            (TextUtils.indexOf("", '0') + 1).toChar(),
                            Color.red(0) + 1510
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present and callers see the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded char overwrites its input in place, so the final string is read from
                // the same array.
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 4,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1418
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(zero.toInt(), minusOne.toShort(), (-minusOne).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Advances the decode counters once per processed char; they do not affect the
                // decoded text.
                val next = decodeGuard + 77
                decodeGuardNext = next % 128
                val nextParity = next % 2
            }
        }
    }
}
