/*
 * Shows the failure screen for a money request, choosing icon, title and description text from a
 * Reason read out of the fragment's arguments. It closes the host activity with a fixed result
 * code when the user confirms or picks the done menu item. The Reason is stored as an enum by
 * newInstance and read back lazily as an ordinal. The Bundle keys and the screen name handed to
 * the base class are built at runtime by companion helpers, which fetch static methods through
 * ReflectionCache, cache them by integer id and call them through invokeCached.
 */
package app

import core.putEnum

import core.LocalizedStrings
import android.os.Bundle
import android.view.MenuItem
import app.RequestMoneyResponse.Failure.Reason
import app.RequestMoneyResponse.Failure.Reason.MAX_DAILY_REQUEST_MONEY
import app.RequestMoneyResponse.Failure.Reason.MAX_DAILY_USER_REQUEST_MONEY
import app.RequestMoneyResponse.Failure.Reason.REQUEST_MONEY_NOT_AVAILABLE
import app.RequestMoneyResponse.Failure.Reason.USER_NOT_ALLOWED_TO_REQUEST_MONEY
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.LongCipherState
import o.ShiftCipherState
import o.ReflectionCache
import o.PairCipherState

/**
 * This fragment shows a message indicating that the request failed.
 *
 * It sets a result code on the parent activity and closes the activity.
 */
class RequestMoneyErrorFragment : BaseErrorFragment(decodeLongs(17, 0.toChar(), 13).intern()) {

    /**
     * Resolved once on first use, so arguments must be set before any text or icon method runs;
     * with no arguments the value is UNKNOWN, and a negative stored ordinal also yields UNKNOWN.
     */
    private val errorType: Reason by lazy {
        arguments?.let {
            var reason = Reason.UNKNOWN
            // Bundle.getInt returns 0 when the key is missing, so an absent entry maps to the
            // first Reason constant rather than to UNKNOWN.
            val ordinal = it.getInt(decodeShifted(false, charArrayOf(), 12, 172, 13).intern())
            if (ordinal >= 0) {
                // A non-negative ordinal indexes the enum array directly, so it must be below
                // Reason.values().size.
                reason = Reason.values()[ordinal]
            }
            reason
        } ?: Reason.UNKNOWN
    }

    /**
     * Always true, so the base screen treats this screen as an error state.
     */
    override fun isError(): Boolean = true

    override fun description(): CharSequence = descriptionText()

    /**
     * Icon shown for the error type.
     *
     * @return R.drawable
     */
    override fun iconRes(): Int = when (errorType) {
        // Only the per-user daily limit gets the clock icon; every other reason, including
        // UNKNOWN, falls back to the warning icon.
        MAX_DAILY_USER_REQUEST_MONEY -> R.drawable.hi_clock
        MAX_DAILY_REQUEST_MONEY -> R.drawable.hi_warning
        USER_NOT_ALLOWED_TO_REQUEST_MONEY -> R.drawable.hi_warning
        REQUEST_MONEY_NOT_AVAILABLE -> R.drawable.hi_warning
        else -> R.drawable.hi_warning
    }

    /**
     * REQUEST_MONEY_NOT_AVAILABLE has no title of its own here and shares the generic error title
     * with UNKNOWN.
     */
    override fun title(): String = when (errorType) {
        MAX_DAILY_USER_REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.error_request_money_max_individual_requests_title)
        MAX_DAILY_REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.error_request_money_max_daily_requests_title)
        USER_NOT_ALLOWED_TO_REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.error_request_money_generic_title)
        else -> LocalizedStrings.getString(this, R.string.generic_error_title)
    }

    private fun descriptionText(): String {
        return when (errorType) {
            MAX_DAILY_USER_REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.error_request_money_max_individual_requests_description)
            // When the settings expose a daily maximum, that number is formatted into the message;
            // when maxDailyRequests returns null, a version without the number is used instead.
            MAX_DAILY_REQUEST_MONEY -> RequestMoneySettings.Companion.maxDailyRequests()?.let {
                LocalizedStrings.getString(this, R.string.error_request_money_max_daily_requests_description, it)
            } ?: LocalizedStrings.getString(this, R.string.error_request_money_max_daily_requests_description_generic)
            USER_NOT_ALLOWED_TO_REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.error_request_money_generic_description)
            REQUEST_MONEY_NOT_AVAILABLE -> LocalizedStrings.getString(this, R.string.request_money_request_not_found_description)
            else -> LocalizedStrings.getString(this, R.string.error_request_generic_description)
        }
    }

    /**
     * The single confirmation button ends the flow the same way as the done menu item, through
     * finishWithResult.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.error_transactions_ok_title),
            { finishWithResult() }
        )

    /**
     * Sets the result code on the parent activity and finishes it.
     */
    private fun finishWithResult() {
        val activity = requireActivity()
        // The result code must be set before finish so that the calling activity receives it.
        activity.setResult(5)
        activity.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_done) {
            finishWithResult()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()

        @JvmField
        val argumentMethodNameBytes = byteArrayOf()

        @JvmField
        val pairMethodNameBytes = byteArrayOf()

        /**
         * Constant passed to the second reflected call in decodeLongs for every character.
         */
        private const val SCREEN_NAME_KEY = 4053974083868827403L
        private val screenNameChars = charArrayOf()
        /**
         * Passed as the second argument to the per-character call in decodeShifted.
         */
        private const val ARGUMENT_KEY_SEED = 1972952936
        /**
         * Run through pairChar to obtain the grid width used by decodePairs.
         */
        private const val PAIR_GRID_SEED = '\ub738'
        /**
         * Source characters for the lookup grid; decodePairs converts each one with pairChar into
         * a fresh array on every call.
         */
        private val pairGrid = charArrayOf()

        /**
         * Creates a new fragment to show an error.
         *
         * @param error the error to show
         * @return a new instance of this class
         */
        fun newInstance(error: Reason) =
            RequestMoneyErrorFragment().apply {
                arguments = Bundle().apply {
                    // putEnum stores the reason under a key built at runtime, while errorType
                    // reads an int ordinal back under the key from decodeShifted.
                    this.putEnum(decodePairs(21, charArrayOf(), 13).intern(), error)
                }
            }

        // Looks up a method once through the runtime, caches it and calls it statically,
        // rethrowing the cause of a failed invocation.
        private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? =
            try {
                // The lookup runs only on a cache miss, so later calls with the same id reuse the
                // stored Method even if their lookup lambda differs.
                var method: Any? = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(id, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in an
                // InvocationTargetException, and rethrowing its cause surfaces the target's own
                // exception; a throwable with no cause, such as one from a failed lookup,
                // propagates unchanged.
                throw e.cause ?: e
            }

        /**
         * Builds a string of length characters in two passes. First, each character from
         * screenNameChars, starting at offset, becomes a long through two reflected calls; the
         * second call mixes in the position, SCREEN_NAME_KEY and key. Then each long is narrowed
         * to Int and then to Char.
         */
        private fun decodeLongs(length: Int, key: Char, offset: Int): String {
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            // The loop ends only if advanceLongs moves state.index forward, because nothing here
            // increments it.
            while (state.index < length) {
                // The index is captured before the call so that the write targets the same slot
                // even if the reflected call changes state.
                val index = state.index
                val encoded = invokeCached(45042844, screenNameChars[offset + state.index].code) {
                    (ReflectionCache.loadClass(3, 0.toChar(), 1571) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Long
                values[index] = invokeCached(1271561666, encoded, state.index.toLong(), SCREEN_NAME_KEY, key.code) {
                    (ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>).getMethod(
                        methodName(0, 1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                advanceLongs(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Narrowing keeps the low 16 bits of each long as the character.
                chars[state.index] = values[state.index].toInt().toChar()
                advanceLongs(state)
            }
            return String(chars)
        }

        private fun advanceLongs(state: LongCipherState) {
            // Passes the same state object twice to a cached static method; both loops in
            // decodeLongs depend on this call to step state.index.
            invokeCached(-214946341, state, state) {
                (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        private fun methodName(start: Int, base: Int, count: Int): String {
            // Builds count * 4 + 1 bytes, starting from base * 2 + 119 and adding successive
            // methodNameBytes entries from position 4 - start * 3; with count 0, the loop writes
            // only the starting byte and returns before reading the array.
            val length = count * 4 + 1
            var value = base * 2 + 119
            var position = 4 - start * 3
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == length - 1) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly
                    // length characters.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += methodNameBytes[position]
                position++
                index++
            }
        }

        /**
         * Each input char is offset and then transformed by a reflected call with
         * ARGUMENT_KEY_SEED; afterwards the whole array may be rotated and reversed. shift must
         * not exceed length, or the array copies go out of bounds.
         */
        private fun decodeShifted(reverse: Boolean, chars: CharArray, shift: Int, offset: Int, length: Int): String {
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // The sum wraps through toChar, so a value past 0xFFFF keeps only its low 16 bits.
                result[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                result[index] = invokeCached(1275234762, result[index].code, ARGUMENT_KEY_SEED) {
                    (ReflectionCache.loadClass(15, 0.toChar(), 1838) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                advanceShifted(state)
            }
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // The copy is needed because the two moves below overwrite positions in result
                // that they also read from.
                System.arraycopy(result, 0, copy, 0, length)
                // Rotation example: with length 13 and shift 12, the first 12 chars move to slots
                // 1 to 12 and the last char moves to slot 0, which is a right rotation by one.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Reads from the end, so index 0 receives the last character.
                    reversed[state.index] = result[length - state.index - 1]
                    advanceShifted(state)
                }
                result = reversed
            }
            return String(result)
        }

        private fun advanceShifted(state: ShiftCipherState) {
            invokeCached(-682232408, state, state) {
                (ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>)
                    .getMethod(argumentMethodName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }

        private fun argumentMethodName(start: Int, count: Int, base: Int): String {
            // Mirrors methodName but subtracts argumentMethodNameBytes entries; with count 0, only
            // the start value base * 4 + 98 is written and the array is never read.
            var position = 3 - start * 2
            var value = base * 4 + 98
            val length = count * 3 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == length - 1) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= argumentMethodNameBytes[position]
            }
        }

        /**
         * Decodes characters two at a time against a grid built from pairGrid, with the width
         * taken from PAIR_GRID_SEED. Equal pairs are only shifted down by shift, while other pairs
         * are mapped by column and row rules. Every output char is finally XORed with 0x359a.
         */
        private fun decodePairs(shift: Byte, chars: CharArray, length: Int): String {
            val state = PairCipherState()
            val grid = CharArray(pairGrid.size)
            for (i in pairGrid.indices) {
                grid[i] = pairChar(pairGrid[i])
            }
            val width = pairChar(PAIR_GRID_SEED).code
            val result = CharArray(length)
            val pairedLength: Int
            // With an odd length, the last char has no partner, so it is only shifted and is left
            // out of pair processing.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are processed only when at least one full pair exists.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val firstColumn = invokeCached(
                            540449222,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) {
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            (ReflectionCache.loadClass(43, 50484.toChar(), 320) as Class<*>).getMethod(
                                pairMethodName(0, 0, 3),
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            )
                        } as Int
                        // Same column: the first index comes from a reflected call, and the second
                        // from secondRow * width + secondColumn.
                        if (firstColumn == state.secondColumn) {
                            val firstIndex = invokeCached(
                                -761177570,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) {
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                (ReflectionCache.loadClass(3, 12495.toChar(), 1577) as Class<*>).getMethod(
                                    pairMethodName(0, 0, 0),
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType
                                )
                            } as Int
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left with wraparound; for
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Different row and column: each character takes the other character's
                            // column within its own row, landing on the opposite corners of the
                            // rectangle the pair spans.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = grid[firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    // Steps by two because each pass fills two result slots.
                    state.index += 2
                }
            }
            for (i in 0 until length) {
                // Applied to every slot, including the odd trailing char and the chars from equal
                // pairs.
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Converts one char through a cached reflected call under a fixed id.
         */
        private fun pairChar(value: Char): Char =
            invokeCached(-270175727, value.code) {
                (ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>)
                    .getMethod(pairMethodName(0, 0, 2), Int::class.javaPrimitiveType)
            } as Char

        private fun pairMethodName(start: Int, count: Int, base: Int): String {
            // The length is 1 - count * 3, so count must be 0 or below for a valid size; count 0
            // gives a single byte equal to base + 107, and the array is never read.
            var position = 3 - start * 3
            val length = 1 - count * 3
            var value = base + 107
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index + 1 == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value -= pairMethodNameBytes[position]
            }
        }
    }
}
