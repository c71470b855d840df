/*
 * Shows the outcome of a block or unblock action on a result screen. newInstance stores a
 * BlockResult in the fragment's arguments, and the lazy result property reads it back to choose
 * the icon, title, description and button. A tick marks BLOCKED and UNBLOCKED; any error, or a
 * missing result, gets a warning. The Done button and the done menu action both go through
 * closeScreen, which reports result code 23 to the activity only after a successful block. The
 * companion's private decoders rebuild the argument key and the screen name from stored tables at
 * run time, caching their reflectively found helper methods in ReflectionCache.methodCache.
 */
package app

import core.putEnum
import o.StringUtils2

import core.localizedString
import android.app.Activity
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.BlockResult.BLOCKED
import app.BlockResult.ERROR_ALREADY_BLOCKED
import app.BlockResult.ERROR_ALREADY_UNBLOCKED
import app.BlockResult.ERROR_BLOCKED
import app.BlockResult.ERROR_UNBLOCKED
import app.BlockResult.UNBLOCKED
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CharStreamState
import o.CipherCursor
import o.PairCursor
import o.ReflectionCache

/**
 * Screen to show the block/unblock user result
 */
class BlockUserResultFragment : BaseErrorFragment(decryptShuffled(false, byteArrayOf(), intArrayOf()).intern()) {

    // Read from the arguments; a negative stored index falls back to BLOCKED
    private val result by lazy {
        // Evaluated once, on first access, so later changes to the arguments are not seen; result
        // is null only when the fragment has no arguments at all.
        val args = arguments
        if (args != null) {
            val fallback: BlockResult = BLOCKED
            // This key must decode to the same string that newInstance writes with decryptPairs;
            // otherwise getInt finds nothing and returns 0, which maps to the first constant of
            // BlockResult instead of the stored outcome.
            val index = args.getInt(decryptStream(-1 - MotionEvent.axisFromString(""), charArrayOf()).intern())
            // The stored int is used as an index into BlockResult.values(), so an index at or
            // above the number of constants throws instead of falling back.
            if (index >= 0) BlockResult.values()[index] else fallback
        } else {
            null
        }
    }

    override fun iconRes(): Int {
        // The when is exhaustive over the enum plus null, so adding a BlockResult constant forces
        // a decision here and in title and bodyText.
        val isSuccess = when (result) {
            BLOCKED,
            UNBLOCKED -> true

            ERROR_BLOCKED,
            ERROR_ALREADY_BLOCKED,
            ERROR_UNBLOCKED,
            ERROR_ALREADY_UNBLOCKED,
            null -> false
        }

        // Only the two success outcomes get the tick; a missing result counts as a failure and
        // shows the warning.
        return if (isSuccess) {
            R.drawable.hi_tick_outline
        } else {
            R.drawable.hi_warning
        }
    }

    /**
     * Each failed-block error shares one title, and each failed-unblock error shares another; the
     * difference between them appears only in the description.
     */
    override fun title(): String = when (result) {
        BLOCKED -> localizedString(R.string.blocked_users_block_successfully_title)
        UNBLOCKED -> localizedString(R.string.blocked_users_unblock_successfully_title)
        ERROR_BLOCKED,
        ERROR_ALREADY_BLOCKED -> localizedString(R.string.blocked_users_failed_to_block_user_title)

        ERROR_UNBLOCKED,
        ERROR_ALREADY_UNBLOCKED -> localizedString(R.string.blocked_users_failed_to_unblock_user_title)

        // A fragment created without arguments shows an empty title rather than failing.
        null -> defaultText()
    }

    /**
     * The description comes from bodyText, so ERROR_BLOCKED and ERROR_UNBLOCKED show an empty
     * body.
     */
    override fun description(): CharSequence = bodyText()

    /** The text of a screen opened without a result: empty. */
    private fun defaultText(): String = StringUtils2.emptyString()

    /**
     * Only the "already" errors have their own explanation; the plain ERROR_BLOCKED and
     * ERROR_UNBLOCKED cases, like a null result, show the empty default text.
     */
    private fun bodyText(): String = when (result) {
        BLOCKED -> localizedString(R.string.blocked_users_block_successfully_description)
        UNBLOCKED -> localizedString(R.string.blocked_users_unblock_successfully_description)
        ERROR_ALREADY_BLOCKED -> localizedString(R.string.blocked_users_failed_to_block_user_already_blocked)
        ERROR_ALREADY_UNBLOCKED -> localizedString(R.string.blocked_users_failed_to_unblock_user_already_unblocked)
        ERROR_BLOCKED,
        ERROR_UNBLOCKED,
        null -> defaultText()
    }

    /**
     * The confirmation button closes the screen the same way as the done menu action, so both
     * report the same activity result.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            localizedString(R.string.form_done)
        ) { closeScreen() }

    /**
     * Handles the done action that showsDoneAction enables; any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_done) {
            closeScreen()
            return true
        }
        // Items other than action_done keep the base behaviour, such as its own return value.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the factory and the decoders that rebuild the argument key and the screen name from
     * the tables below at run time.
     */
    companion object {
        private val shuffledTable = charArrayOf()
        private val shuffledMethodNameBytes = byteArrayOf()

        private val streamMethodNameBytes = byteArrayOf()
        private const val STREAM_NAME_SEED = 239
        private const val STREAM_KEY = 9093935115462287049L

        private val pairMethodNameBytes = byteArrayOf()
        private const val PAIR_KEY_0 = '\u1986'
        private const val PAIR_KEY_1 = '\u6a2e'
        private const val PAIR_KEY_2 = '\ub9ca'
        private const val PAIR_KEY_3 = '\ub027'
        private val PAIR_MASK = 0xb3fcee75591c3e98uL.toLong()

        /**
         * Preferred way to create the screen, because the result property can only read an outcome
         * written under the key decoded here.
         */
        fun newInstance(result: BlockResult): BlockUserResultFragment =
            BlockUserResultFragment().apply {
                val bundle = Bundle()
                // The sign of the uptime feeds the decoded length: with a positive uptime the sign
                // term is 1, so the length passed is 7 - 1 = 6; a zero uptime would give 7 and a
                // negative one 8.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // putEnum writes the outcome under the decoded key, which the result property
                // reads back with getInt.
                bundle.putEnum(
                    decryptPairs(
                        7 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        charArrayOf()
                    ).intern(),
                    result
                )
                // Arguments are set before the fragment is attached, so result can read them once
                // the screen is shown.
                arguments = bundle
            }

        // Decodes a string from a slice of the shuffled table, optionally masked, rotated, reversed and shifted
        private fun decryptShuffled(reverse: Boolean, mask: ByteArray?, params: IntArray): String {
            // The cursor carries the loop position in the mask pass and the reverse pass; it is
            // reset to 0 before each pass.
            val cursor = CipherCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = shuffledTable
            val decodedTable = CharArray(table.size)
            // First pass maps every char of the whole table, not only the requested slice, through
            // a one-argument helper, so a call costs time in proportion to the table size.
            for (index in table.indices) {
                val c = table[index]
                decodedTable[index] = try {
                    // The helper Method is looked up once and cached under a fixed integer key;
                    // later calls skip the class load and getMethod.
                    var method = ReflectionCache.methodCache[-147554735]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            android.os.Process.getGidForName("") + 42,
                            View.MeasureSpec.getSize(0).toChar(),
                            1707 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-147554735] = method
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors from the helper in InvocationTargetException;
                    // rethrowing the cause lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
            }
            table = decodedTable
            var chars = CharArray(length)
            // Takes the slice of length chars from position start; a slice that runs past the
            // table end makes arraycopy throw.
            System.arraycopy(table, start, chars, 0, length)
            // With a mask, each char is decoded together with the previous decoded char, so the
            // chars must be processed in order from index 0.
            if (mask != null) {
                val decoded = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index].toInt() != 1) {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[1704763257]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    2 - MotionEvent.axisFromString(""),
                                    (10172 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    1272 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                ) as Class<*>
                                method = type.getMethod(
                                    shuffledMethodName(0, 1, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[1704763257] = method
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val c = chars[cursor.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methodCache[-95519441]
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                    Color.alpha(0).toChar(),
                                    865 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                ) as Class<*>
                                method = type.getMethod(
                                    shuffledMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-95519441] = method
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Saves the decoded char so the next position is chained to it.
                    previous = decoded[cursor.index]
                    // The loop body never changes cursor.index itself, so this call, which
                    // receives the cursor, is the only step that can move to the next position.
                    try {
                        var method = ReflectionCache.methodCache[-599858753]
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0) + 3,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 17997).toChar(),
                                1415 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>
                            method = type.getMethod(shuffledMethodName(0, 5, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-599858753] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places: for length 5 and rotation 2, split is 3, so
            // copy[0..1] moves to positions 3 and 4 and copy[2..4] to positions 0 to 2, turning
            // "abcde" into "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps would give a different
            // string for the same tables.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code; with a shift of 3, 'd' becomes 'a'. A
            // shift of 0 or less leaves the chars unchanged.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            // The result is built only from the slice, after all the optional steps have run in
            // the order mask, rotation, reverse, shift.
            return String(chars)
        }

        // Builds the name of a decoding method for the shuffled cipher
        private fun shuffledMethodName(count: Int, start: Int, offset: Int): String {
            val bytes = shuffledMethodNameBytes
            // The read position starts at 4 and moves back 2 for each unit of offset.
            var position = 4 - offset * 2
            var value = start + 112
            // With count 0 the size is 1, so the loop writes only the first byte, start + 112, and
            // returns before reading the byte table.
            val size = count * 2 + 1
            val name = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                name[index] = value.toByte()
                // Returns once the last byte is written, so a longer name reads exactly size - 1
                // bytes from the table.
                if (next == size) {
                    return String(name, Charsets.ISO_8859_1)
                }
                // Each later byte of the name is the running sum of the table bytes added so far.
                val b = bytes[position]
                position++
                index = next
                value += b
            }
        }

        // Decodes a string with the keyed stream cipher, skipping the four leading key chars
        private fun decryptStream(length: Int, data: CharArray): String {
            // The state holds the current position and the offset of the char being decoded within
            // the output.
            val state = CharStreamState()
            // prepare gets the key combined with a fixed mask together with the data and length;
            // the returned array begins with four key chars that are used for mixing and then
            // dropped.
            val chars = CharStreamState.prepare(STREAM_KEY xor 0xf17ac0b275acd111uL.toLong(), data, length)
            // Decoding starts after the four leading chars, which stay as they are.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each char is combined with one of the four leading chars, chosen by position %
                // 4, so the key chars repeat every four positions.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = STREAM_KEY
                val decoded = try {
                    var method = ReflectionCache.methodCache[-1162548397]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 48,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            1510 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        method = type.getMethod(
                            streamMethodName(0, 0, -1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the input in place.
                chars[position] = decoded
                // The loop never changes state.position itself; this call, which receives the
                // state, is the only step that can advance it.
                try {
                    var method = ReflectionCache.methodCache[1319151859]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            1418 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        method = type.getMethod(
                            streamMethodName(STREAM_NAME_SEED and 1, 0, -1),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key chars, so the returned string has chars.size - 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a decoding method for the stream cipher
        private fun streamMethodName(start: Int, count: Int, offset: Int): String {
            var position = offset + 4
            // With count 0 the size is 1; a negative count makes the name longer, by 2 for each
            // unit.
            val size = 1 - count * 2
            val bytes = streamMethodNameBytes
            // Both callers pass count 0, so the name is one char: start 0 gives 106 and start 1,
            // from STREAM_NAME_SEED and 1, gives 102.
            var value = 106 - start * 4
            val name = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                name[index] = value.toByte()
                position++
                if (index == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                // Each later byte subtracts the next table byte from the previous value.
                value = -bytes[position] + value
            }
        }

        // Decodes a string two chars at a time with a 16-round block cipher
        private fun decryptPairs(length: Int, data: CharArray): String {
            // The cursor holds the index of the current pair.
            val cursor = PairCursor()
            val decoded = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            // The data is read two chars at a time, so an odd data size makes data[cursor.index +
            // 1] throw on the last pass.
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so it is
                // part of every round's mix.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = pair[1]
                    // The second half is updated from a mix of the first half, the sum and key 0,
                    // then the first half is updated from the new second half, the sum and key 1;
                    // swapping these two updates would change the output.
                    val firstMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (PAIR_KEY_0.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val firstShift = pair[0].code ushr 5
                    val keyD = PAIR_KEY_3
                    pair[1] = try {
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getTapTimeout() shr 16),
                                (40748 - View.resolveSize(0, 0)).toChar(),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1564
                            ) as Class<*>
                            method = type.getMethod(
                                pairMethodName(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, second.code, firstMix, firstShift, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = pair[0]
                    val secondMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (PAIR_KEY_1.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val secondShift = pair[1].code ushr 5
                    val keyC = PAIR_KEY_2
                    pair[0] = try {
                        // Reuses the helper stored under the same cache key by the first update in
                        // this round.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - Color.red(0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 40748).toChar(),
                                1564 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            method = type.getMethod(
                                pairMethodName(0, 1, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, first.code, secondMix, secondShift, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Moves the sum to its value for the next round.
                    sum -= 40503
                }
                // Both decoded halves are stored at the pair's own positions, so the output keeps
                // the input layout.
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                // This call, which receives the cursor, is the only step that moves it to the next
                // pair.
                try {
                    var method = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 21,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            -16775613 - Color.rgb(0, 0, 0)
                        ) as Class<*>
                        method = type.getMethod(pairMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-935861298] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned; the rest of the decoded pairs are cut off,
            // so length must not exceed the data size.
            return String(decoded, 0, length)
        }

        // Builds the name of a decoding method for the block cipher
        private fun pairMethodName(count: Int, start: Int, offset: Int): String {
            // The read position starts at 4 and moves back 2 for each unit of offset.
            var position = 4 - offset * 2
            val bytes = pairMethodNameBytes
            var value = start + 114
            // Both callers pass count 0, so the name has one byte, start + 114, and the byte table
            // is never read.
            val size = count * 3 + 1
            val name = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                name[index] = value.toByte()
                if (index == last) {
                    return String(name, Charsets.ISO_8859_1)
                }
                val b = bytes[position]
                position++
                value += b
            }
        }
    }

    /**
     * Enables the done menu action that onOptionsItemSelected turns into closeScreen.
     */
    override fun showsDoneAction(): Boolean = true

    /**
     * requireActivity throws if the fragment is not attached, so this must run only while the
     * screen is shown.
     */
    private fun closeScreen() {
        val activity: Activity = requireActivity()

        // Only a successful block sets result code 23; an unblock or any error finishes with
        // whatever result the activity already had.
        if (result == BLOCKED) {
            activity.setResult(23)
        }

        // Finishing the activity closes the screen for the button and the menu action alike.
        activity.finish()
    }
}
