/*
 * Shows an error screen for a rejected recipient: the fragment reads a failure reason and an
 * editable flag from its arguments and turns them into a title, description, icon and two buttons
 * for BaseErrorFragment. The primary button ends the activity with result 3 and the secondary
 * button with result 1. create builds the argument Bundle under keys produced by decode, so the
 * code that writes the arguments and the code that reads them share the same key strings. decode
 * turns int arrays into strings with a block cipher whose key transform and round helpers are
 * static methods found by reflection and cached in ReflectionCache. decodeName rebuilds those
 * method names from a running byte sum.
 */
package app

import core.putEnum

import core.localizedString
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.BlockCipherState
import o.ReflectionCache

class RecipientErrorFragment : BaseErrorFragment(decode(TextUtils.indexOf("", "") + 16, intArrayOf()).intern()) {

    /**
     * seed and encodedData are the Bundle keys for the reason and the flag; create reads them from
     * a fresh instance, so every instance must derive the same keys.
     */
    private val seed: String = decode(Color.green(0) + 13, intArrayOf()).intern()
    private val encodedData: String = decode(20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), intArrayOf()).intern()

    /**
     * Read on first access and cached; a fragment without arguments reports UNKNOWN. A Bundle
     * without the key returns 0 from getInt, which selects the first Reason constant rather than
     * UNKNOWN.
     */
    private val resultCode: TransactionResult.Failure.Reason by lazy {
        val args = arguments ?: return@lazy TransactionResult.Failure.Reason.UNKNOWN
        // The reason is stored as its ordinal; a negative value means none
        val ordinal = args.getInt(seed)
        if (ordinal >= 0) TransactionResult.Failure.Reason.values()[ordinal] else TransactionResult.Failure.Reason.UNKNOWN
    }

    /**
     * A missing Bundle or a missing key both give false, which hides the secondary button unless
     * the reason is WRONG_BANK_ID.
     */
    private val hasFlag: Boolean by lazy {
        arguments?.getBoolean(encodedData, false) ?: false
    }

    /**
     * Delegates to descriptionText, so the description follows the same reason grouping as title.
     */
    override fun description(): CharSequence {
        return descriptionText()
    }

    override fun title(): String {
        // Both business ID reasons share one title; every reason not listed, including UNKNOWN,
        // falls back to the wrong-account-number title.
        return when (resultCode) {
            TransactionResult.Failure.Reason.WRONG_BUSINESS_ID,
                TransactionResult.Failure.Reason.WRONG_IMMUTABLE_BUSINESS_ID -> localizedString(R.string.error_transaction_wrong_business_id_title)
            TransactionResult.Failure.Reason.WRONG_BANK_ID -> localizedString(R.string.error_transaction_wrong_bank_id_title)
            TransactionResult.Failure.Reason.WRONG_AGENT_ID -> localizedString(R.string.error_transaction_wrong_agent_id_title)
            TransactionResult.Failure.Reason.WRONG_SHORT_CODE -> localizedString(R.string.error_transaction_wrong_short_code_title)
            TransactionResult.Failure.Reason.WRONG_TILL_NUMBER -> localizedString(R.string.error_transaction_wrong_till_number_title)
            else -> localizedString(R.string.error_account_wrong_number_title)
        }
    }

    private fun descriptionText(): String {
        // The branches mirror title(), pairing each title string with its matching description.
        return when (resultCode) {
            TransactionResult.Failure.Reason.WRONG_BUSINESS_ID,
                TransactionResult.Failure.Reason.WRONG_IMMUTABLE_BUSINESS_ID -> localizedString(R.string.error_transaction_wrong_business_id_description)
            TransactionResult.Failure.Reason.WRONG_BANK_ID -> localizedString(R.string.error_transaction_wrong_bank_id_description)
            TransactionResult.Failure.Reason.WRONG_AGENT_ID -> localizedString(R.string.error_transaction_wrong_agent_id_description)
            TransactionResult.Failure.Reason.WRONG_SHORT_CODE -> localizedString(R.string.error_transaction_wrong_short_code_description)
            TransactionResult.Failure.Reason.WRONG_TILL_NUMBER -> localizedString(R.string.error_transaction_wrong_till_number_description)
            else -> localizedString(R.string.error_account_wrong_number_description)
        }
    }

    override fun iconRes(): Int {
        return R.drawable.hi_warning
    }

    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        // A wrong bank ID hides the primary button; the secondary button then takes the
        // confirmation role instead.
        val type = if (resultCode == TransactionResult.Failure.Reason.WRONG_BANK_ID) {
            BaseErrorFragment.ButtonType.NONE
        } else {
            BaseErrorFragment.ButtonType.CONFIRMATION
        }

        // Branch order matters: the three hasFlag cases are checked first, then any non-editable
        // case gets the OK title, and the rest, such as an editable WRONG_BUSINESS_ID, gets the
        // generic edit-number title. Example: hasFlag false with WRONG_AGENT_ID gives the OK
        // title.
        val title = when {
            hasFlag && resultCode == TransactionResult.Failure.Reason.WRONG_AGENT_ID -> localizedString(R.string.error_edit_agent_id_title)
            hasFlag && resultCode == TransactionResult.Failure.Reason.WRONG_SHORT_CODE -> localizedString(R.string.error_edit_short_code_title)
            hasFlag && resultCode == TransactionResult.Failure.Reason.WRONG_TILL_NUMBER -> localizedString(R.string.error_edit_till_number_title)
            !hasFlag -> localizedString(R.string.error_transactions_ok_title)
            else -> localizedString(R.string.error_account_edit_number_title)
        }

        // Pressing the primary button ends the screen with result 3 via finishWithResult.
        return BaseErrorFragment.ButtonConfig(type, title, {
            finishWithResult()
        })
    }

    override fun secondaryButton(): BaseErrorFragment.ButtonConfig {
        // Example outcomes: WRONG_BANK_ID gives CONFIRMATION whatever the flag is;
        // WRONG_TILL_NUMBER with hasFlag false gives NONE, and with hasFlag true gives NEUTRAL.
        val rightClickType = when {
            resultCode == TransactionResult.Failure.Reason.WRONG_BANK_ID -> BaseErrorFragment.ButtonType.CONFIRMATION
            !hasFlag -> BaseErrorFragment.ButtonType.NONE
            else -> BaseErrorFragment.ButtonType.NEUTRAL
        }

        // The cancel-payment title is used for every button type, including NONE.
        val title = localizedString(R.string.error_transaction_generic_cancel_payment_title)

        return BaseErrorFragment.ButtonConfig(rightClickType, title, {
            closeActivity()
        })
    }

    override fun isDismissible(): Boolean {
        return true
    }

    /**
     * Both exit paths use activity?, so a fragment that is no longer attached to an activity does
     * nothing here.
     */
    private fun closeActivity() {
        activity?.setResult(1)
        activity?.finish()
    }

    /**
     * Result 3 lets the activity's caller tell the primary action apart from closeActivity's
     * result 1.
     */
    private fun finishWithResult() {
        activity?.setResult(3)
        activity?.finish()
    }

    companion object {
        /**
         * NAME_BYTES feeds decodeName; keyTable supplies the cipher keys in decode and is both
         * nullable and mutable.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 73
        private var keyTable: IntArray? = intArrayOf()

        /**
         * Always marks the error as editable, so the edit titles and the NEUTRAL secondary button
         * can appear.
         */
        fun newInstance(reason: TransactionResult.Failure.Reason, tag: String): RecipientErrorFragment {
            return create(reason, true, tag)
        }

        /**
         * Arguments are attached before setTitle and before anything can read resultCode or
         * hasFlag, because those lazy delegates cache their first value, including the fallback
         * used when arguments are missing.
         */
        fun create(reason: TransactionResult.Failure.Reason, editable: Boolean, tag: String): RecipientErrorFragment {
            val fragment = RecipientErrorFragment()
            val bundle = Bundle()
            bundle.putEnum(fragment.seed, reason)
            bundle.putBoolean(fragment.encodedData, editable)
            fragment.arguments = bundle
            // The tag is put in front of whatever getTitle returns for the new fragment.
            fragment.setTitle("$tag${fragment.getTitle()}")
            return fragment
        }

        // Decodes a string packed as pairs of 32-bit blocks, using a 16-round Feistel scheme
        private fun decode(length: Int, data: IntArray): String {
            // state carries the two 32-bit halves and the block index between this loop and the
            // reflected helpers, which receive it as an argument.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var table = keyTable
            // When keyTable is set, each entry is passed through a static int-to-int method found
            // by reflection; the Method is cached under a fixed integer key, so the lookup and
            // name decoding happen only once.
            if (table != null) {
                val size = table.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val key = table[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 3,
                                (Process.myPid() shr 22).toChar(),
                                865 - KeyEvent.normalizeMetaState(0)) as Class<*>
                            val first = (NAME_SEED and 7).toByte()
                            val second = (first - 1).toByte()
                            method = type.getMethod(decodeName(first.toShort(), second, second), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an InvocationTargetException, so the cause
                        // is rethrown to surface the helper's own exception.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                table = transformed
            }
            // Only the length of this transformed table is used, as the element count for the copy
            // below.
            val size = table!!.size
            val keys = IntArray(size)
            // The same per-entry transform is applied a second time, and these results become the
            // round keys. The rounds read keys[0] through keys[17], so at least 18 entries are
            // needed.
            var source = keyTable
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                var index = 0
                while (index < sourceSize) {
                    val key = source[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass((Process.myTid() shr 22) + 3,
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 866) as Class<*>
                            val first = (NAME_SEED and 7).toByte()
                            val second = (first - 1).toByte()
                            method = type.getMethod(decodeName(first.toShort(), second, second), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                source = transformed
            }
            System.arraycopy(source, 0, keys, 0, size)
            state.index = 0
            // Each pass takes two ints from data, so data must have an even size. Each int splits
            // into a high and a low 16-bit char, and the four chars pack into the 32-bit left and
            // right halves.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder runs before the rounds and again after the block, bracketing each
                // block's use of keys.
                BlockCipherState.swapKeyOrder(keys)
                // Each round XORs left with that round's key, runs it through roundFunction, and
                // hands the mixed value to a reflected helper. The helper's result becomes the new
                // right half, and the old right half moves to left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 41,
                                (TextUtils.indexOf("", "") + 806).toChar(),
                                670 - MotionEvent.axisFromString("")) as Class<*>
                            val first: Byte = 2
                            val second = (first - 2).toByte()
                            method = type.getMethod(decodeName(first.toShort(), second, second),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Swapping back undoes the exchange from the final round before the last two keys
                // are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // Each half splits back into a high char and a low char, the reverse of the
                // packing at the top of the loop.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.swapKeyOrder(keys)
                // Output lands at index*2 through index*2+3; if index moves by 2 per block, block
                // indexes 0 and 2 fill chars 0–3 and 4–7.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Nothing else in this loop changes state.index, so moving on to the next pair of
                // ints relies on this reflected call, which receives state.
                try {
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            871 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        val first: Byte = 0
                        val second = first
                        method = type.getMethod(decodeName(first.toShort(), second, second), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length can trim trailing chars but must
            // not exceed data.size * 2.
            return String(chars, 0, length)
        }

        // Rebuilds a reflected method name from a running sum over NAME_BYTES
        private fun decodeName(seedOffset: Short, start: Byte, count: Byte): String {
            // count sets the output length to count*2+1 bytes; for count 1, three bytes are built.
            val size = count * 2 + 1
            val bytes: ByteArray? = NAME_BYTES
            // Every byte after the first adds the next NAME_BYTES entry to the running value, and
            // toByte keeps only its low 8 bits. Example: start 1 with count 1 begins at position 2
            // and reads entries 2 and 3.
            var value = 105 - seedOffset
            var position = 4 - start * 2
            val result = ByteArray(size)
            val last = size - 1
            val index0 = 0
            var index = index0
            if (bytes == null) {
                value = position + last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                // The loop returns as soon as the last byte is written, so count 0 yields one char
                // and reads no entry from NAME_BYTES.
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255 rather than to a
                    // negative code.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                }
                val next = bytes!![position]
                index++
                position++
                value = next + value
            }
        }
    }

}
