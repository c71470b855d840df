/*
 * Lets the user type a phone number, limits the input to the session's accepted characters and
 * maximum length, revalidates on every edit, and enables the add button only when the text matches
 * the phone format. Each edit goes through onPhoneNumberChanged, which stores the text in
 * contactSourceValue, refreshes the label and revalidates. The add button then takes one of two
 * paths. It either inserts the contact through the view model shared with the parent fragment and
 * goes back, or, in block-selection mode, opens a confirmation dialog that starts blocking. The
 * companion rebuilds argument keys and other strings from encoded character data, calling helper
 * methods that are looked up by reflection and cached.
 */
package com.ixvoza.mpesa.v2.ui.contacts

import o.setVisibilityOf
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.common.listeners.KeyboardChangeListenerFragmentImpl
import java.lang.reflect.Method
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.getViewModel
import shared.AcceptedCharsInputFilter
import base.BaseFragment
import o.BlockCipherState
import shared.BlockedUsers
import core.putEnum
import o.CharCipherState
import o.ContactListMode
import o.ContactsViewModel
import core.LocalizedStrings
import shared.EnterPhoneNumberCallback
import shared.KeyboardChangeListener
import shared.KeyboardChangeListenerFragment
import shared.NetworkSupport
import shared.PhoneNumberDefaults
import shared.PhoneValidator
import o.BaseActivity
import o.ReflectionCache
import shared.SessionManager
import o.StreamCipherState
import o.TextViewBinder
import core.viewBinding
import app.hideKeyboard
import androidx.appcompat.app.AppCompatActivity

/**
 * Keyboard-change handling is delegated to a KeyboardChangeListenerFragmentImpl instance. The
 * string passed to BaseFragment is rebuilt by decodePairs and interned.
 */
class EnterPhoneNumberFragment :
    BaseFragment(decodePairs(24, charArrayOf()).intern(), R.layout.fragment_enter_phone_number),
    KeyboardChangeListenerFragment by KeyboardChangeListenerFragmentImpl() {

    private val binding by viewBinding(FragmentEnterPhoneNumberBinding::bind)

    /**
     * Lazy because requireParentFragment throws when there is no parent fragment. Its first use is
     * inside the add-button click handler.
     */
    private val viewModel by lazy { contactsViewModel() }

    /**
     * Lazy so that resources are read only once the keyboard callback needs the margin, after the
     * fragment is attached.
     */
    private val normalMargin by lazy { dimen() }

    private val type by lazy { contactType() }

    /**
     * The session and its contact settings are read once, when the fragment is constructed. A
     * later change to the session does not update these filters.
     */
    private val sections = SessionManager.getInstance().currentSession()
    private val acceptedChars = sections.contactSettings().contactAcceptedChars
    private val maxContactLength = sections.contactSettings().maxContactLength

    /**
     * Only onPhoneNumberChanged updates this value, and it is what the add button inserts or
     * offers to block.
     */
    private var contactSourceValue = PhoneNumberDefaults.initialValue()

    // The view model is shared with the parent fragment
    private fun contactsViewModel(): ContactsViewModel =
        requireParentFragment().getViewModel<ContactsViewModel>()

    private fun dimen(): Int =
        resources.getDimensionPixelSize(R.dimen.margin_normal)

    /**
     * Missing arguments or a negative stored ordinal both fall back to MANAGE_CONTACTS. A
     * non-negative ordinal must be below the number of ContactListMode constants, or the array
     * lookup throws.
     */
    private fun contactType(): ContactListMode {
        val arguments = arguments ?: return ContactListMode.MANAGE_CONTACTS
        val ordinal = arguments.getInt(decodeKeyed(1, charArrayOf()).intern())
        return if (ordinal >= 0) ContactListMode.values()[ordinal] else ContactListMode.MANAGE_CONTACTS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupViews()
    }

    private fun setupToolbar() {
        // Without an AppCompatActivity or an action bar this returns early, so setHasOptionsMenu
        // is skipped as well.
        val toolbar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        toolbar.setTitle(LocalizedStrings.getString(this, R.string.common_enter_phone_number))
        toolbar.setDisplayHomeAsUpEnabled(true)
        toolbar.show()
        setHasOptionsMenu(true)
    }

    private fun setupViews() {
        // The accepted-characters filter runs before the length filter, so rejected characters do
        // not count toward maxContactLength.
        binding.phoneNumberInput.filters = arrayOf<InputFilter>(
            AcceptedCharsInputFilter(acceptedChars),
            InputFilter.LengthFilter(maxContactLength)
        )
        binding.phoneNumberInput.doAfterTextChanged { onPhoneNumberChanged(it.toString()) }

        // doAfterTextChanged fires only on later edits, so any text already in the field is
        // labelled and validated here by hand.
        val phoneNumber = binding.phoneNumberInput.text.toString()
        binding.contactLabel.text = contactLabel(phoneNumber)
        validatePhoneNumber(phoneNumber)

        // The content description copies the label as it stands at setup. onPhoneNumberChanged
        // does not refresh it.
        binding.phoneNumberInput.contentDescription =
            binding.contactLabel.text
        binding.addButton.text =
            LocalizedStrings.getString(this, R.string.enter_phone_number_add_button)
        binding.addButton.setOnClickListener {
            hideKeyboard()
            // In block-selection mode nothing is inserted and the screen stays open behind the
            // dialog.
            if (type == ContactListMode.SELECT_REQUEST_MONEY_TO_BLOCK) {
                showBlockDialog(contactSourceValue)
            } else {
                // The contact is inserted before leaving, so the parent fragment sees it through
                // the shared view model.
                viewModel.insertContact(contactSourceValue)
                requireActivity().onBackPressed()
            }
        }

        TextViewBinder.bindText(
            binding.errorText,
            LocalizedStrings.getString(requireContext(), R.string.form_phone_number_input_error)
        )

        // The layout's original bottom margin is handed to the keyboard listener, or 0 if the
        // params carry no margins.
        val bottomMargin = binding.buttonContainer.layoutParams.let { it as? ViewGroup.MarginLayoutParams }
            ?.bottomMargin ?: 0

        KeyboardChangeListener.setupKeyboardListener(
            this,
            this,
            bottomMargin,
            { keyboardHeight: Int, isKeyboardVisible: Boolean ->
                binding.buttonContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With an 800 px keyboard and a 16 px normal margin the container sits 816 px
                    // from the bottom. When the keyboard hides it returns to 16 px, not to the
                    // layout's original margin.
                    this.bottomMargin = if (isKeyboardVisible) keyboardHeight + normalMargin else normalMargin
                }
            },
            null
        )
    }

    private fun onPhoneNumberChanged(phone: String) {
        contactSourceValue = phone
        binding.contactLabel.text = contactLabel(phone)
        validatePhoneNumber(phone)
    }

    /**
     * The view model is notified before the dialog is built. The number is substituted into the
     * description, and both action labels are uppercased in the default locale. Block starts
     * blocking, cancel only dismisses, and the dialog can also be cancelled.
     */
    private fun showBlockDialog(phone: String) {
        viewModel.onBlockDialogShown()
        val context = requireContext()
        val title = LocalizedStrings.getString(this, R.string.blocked_users_block_dialog_title)
        val description = LocalizedStrings.getString(this, R.string.blocked_users_block_dialog_description, phone)
        val primaryAction = LocalizedStrings.getString(this, R.string.blocked_users_block_dialog_block).uppercase(Locale.getDefault())
        val secondaryAction = LocalizedStrings.getString(this, R.string.blocked_users_block_dialog_cancel).uppercase(Locale.getDefault())

        EnterPhoneNumberCallback(
            context = context, title = title, description = description,
            primaryAction = primaryAction, onPrimaryActionInvoked = { blockPhoneNumber(phone) },
            secondaryAction = secondaryAction, onSecondaryActionInvoked = { dialog: DialogInterface -> dialog.dismiss() },
            cancelable = true,
        ).show()
    }

    /**
     * Requires the host activity to be a BaseActivity and throws if the fragment is detached. The
     * loading indicator is shown before the block request and is not hidden in this method.
     */
    private fun blockPhoneNumber(phone: String) {
        (activity!! as BaseActivity).showLoading(
            LocalizedStrings.getString(this, R.string.blocked_users_block_in_progress)
        )
        BlockedUsers.block(phone, null)
    }

    /**
     * Both branches set the button to the format check's result. Length only decides whether an
     * error is shown. For example, with a minimum length of 9, a four-digit partial number shows
     * no error, while a nine-digit number that fails the format shows one.
     */
    private fun validatePhoneNumber(phone: String) {
        val isValidPhoneNumber = matchesPhoneFormat(phone)
        if (phone.length >= PhoneValidator.minLength()) {
            if (isValidPhoneNumber) {
                showError(false)
                binding.addButton.isEnabled = true
            } else {
                showError(true)
                binding.addButton.isEnabled = false
            }
        } else {
            showError(false)
            binding.addButton.isEnabled = isValidPhoneNumber
        }

    }

    private fun matchesPhoneFormat(phone: String): Boolean {
        // The format pattern is a 25-character string rebuilt by decodePairs.
        return PhoneValidator.matches(phone, decodePairs(25, charArrayOf()).intern())
    }

    /**
     * Cases are tried in order: the user's own number wins over the network flags, and the plain
     * label is the fallback.
     */
    private fun contactLabel(phoneNumber: String): CharSequence = when {
        PhoneValidator.isOwnNumber(phoneNumber, sections.phoneNumber) -> buildSpannedString {
            // The trailing space separates the plain prefix from the bold part.
            append("${LocalizedStrings.getString(this@EnterPhoneNumberFragment, R.string.common_label_contact_selected)} ")

            bold {
                append("${LocalizedStrings.getString(this@EnterPhoneNumberFragment, R.string.form_label_contact_my_number)}")
            }
        }
        NetworkSupport.isAllNetworksEnabled() || NetworkSupport.isOtherNetworksEnabled() ->
            LocalizedStrings.getString(this, R.string.common_label_contact_all_networks)
        else -> LocalizedStrings.getString(this, R.string.common_label_contact)
    }

    /**
     * The input's error state and the error text's visibility are always switched together.
     */
    private fun showError(isError: Boolean) {
        binding.phoneNumberInput.setErrorState(isError)
        binding.errorText.setVisibilityOf(isError)
    }

    companion object {
        /**
         * These constants are used by decodePairs. Each mix key is XORed with PAIR_MASK and
         * narrowed to a Char before it enters a round.
         */
        private const val FIRST_ROUND_MIX_KEY = '\u7bad'
        private const val FIRST_ROUND_KEY = '\u0460'
        private const val SECOND_ROUND_MIX_KEY = '\u9d9a'
        private const val SECOND_ROUND_KEY = '\u5893'
        private val PAIR_MASK = 0xB3FCEE75591C3E98UL.toLong()
        private val PAIR_NAME_BYTES = byteArrayOf()

        /**
         * KEYED_SEED xor KEYED_MASK seeds CharCipherState.prepare, and KEYED_SEED itself goes to
         * every per-character call.
         */
        private const val KEYED_SEED = -8080954409097959142L
        private val KEYED_MASK = 0xF17AC0B275ACD111UL.toLong()
        private val KEYED_NAME_BYTES = byteArrayOf()

        /**
         * decodeStream folds these into one constant XOR term for each output character.
         */
        private const val STREAM_SEED = 35
        private const val STREAM_INT_KEY = -477508964
        private const val STREAM_CHAR_KEY = '\uca9c'
        private const val STREAM_LONG_KEY = -1293071833941962506L
        private val STREAM_MASK = 0xFCD88C9FE389CA9CUL.toLong()
        private val STREAM_NAME_BYTES = byteArrayOf()

        /**
         * The chosen mode is stored in the arguments under a key rebuilt by decodeStream.
         */
        fun newInstance(type: ContactListMode) =
            EnterPhoneNumberFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putEnum(
                        decodeStream(charArrayOf(), charArrayOf(), 0, charArrayOf(), 50502.toChar()).intern(),
                        type
                    )
                }
            }

        // Looks up a cached runtime method (loading it on first use) and invokes it statically
        private fun invokeHidden(
            cacheKey: Int,
            classId: Int,
            classKey: Char,
            classOffset: Int,
            methodName: () -> String,
            parameterTypes: Array<out Class<*>?>,
            vararg args: Any?
        ): Any? {
            // On a cache miss the class is loaded through ReflectionCache.load and the method is
            // found by name and parameter types. The name supplier is evaluated only then, and the
            // method is stored under cacheKey for later calls.
            try {
                val method = ReflectionCache.methodCache[cacheKey]
                    ?: (ReflectionCache.load(classId, classKey, classOffset) as Class<*>)
                        .getMethod(methodName(), *parameterTypes)
                        .also { ReflectionCache.methodCache[cacheKey] = it }
                // The null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective call wraps the target's exception, so its cause is rethrown to let
                // callers see the original failure.
                throw e.cause ?: e
            }
        }

        // Decodes a string stored as character pairs, 16 mixing rounds per pair
        private fun decodePairs(length: Int, data: CharArray): String {
            // Data is read two characters at a time, so data.size must be even. length must not
            // exceed data.size, because the result is cut to that many characters.
            val state = BlockCipherState()
            val result = CharArray(data.size)
            state.position = 0
            val pair = CharArray(2)
            // This loop body does not advance state.position itself. The reflective call on state
            // at the end of each pair must move it forward, or the loop never ends.
            while (state.position < data.size) {
                var delta = 58224
                pair[0] = data[state.position]
                pair[1] = data[state.position + 1]
                // delta starts at 58224 and drops by 40503 after each round: 58224, then 17721,
                // then -22782, and so on for 16 rounds.
                for (round in 0 until 16) {
                    // pair[1] is updated from pair[0] first, and pair[0] is then updated from the
                    // new pair[1]. Swapping these steps would change every output character.
                    pair[1] = invokeHidden(
                        -526705692, 3, 40748.toChar(), 1565,
                        { decodeMethodName(-1, 0, 0) },
                        arrayOf(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        ),
                        pair[1].code,
                        (pair[0].code + delta) xor
                            ((pair[0].code shl 4) + (FIRST_ROUND_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code),
                        pair[0].code ushr 5,
                        FIRST_ROUND_KEY.code
                    ) as Char
                    pair[0] = invokeHidden(
                        -526705692, 3, 40748.toChar(), 1565,
                        { decodeMethodName(-1, 0, 0) },
                        arrayOf(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        ),
                        pair[0].code,
                        (pair[1].code + delta) xor
                            ((pair[1].code shl 4) + (SECOND_ROUND_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code),
                        pair[1].code ushr 5,
                        SECOND_ROUND_KEY.code
                    ) as Char
                    delta -= 40503
                }
                // Each decoded pair is written back at the same positions it was read from.
                result[state.position] = pair[0]
                result[state.position + 1] = pair[1]
                invokeHidden(
                    -935861298, 23, '\u0000', 1603,
                    { decodeMethodName(-1, 1, 0) },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Characters past length are dropped.
            return String(result, 0, length)
        }

        /**
         * The name has 1 - count * 4 bytes. The first byte is 115 - seed and each later byte
         * subtracts the next PAIR_NAME_BYTES entry, starting after offset + 4. With count 0, as
         * every caller passes, the table is never read.
         */
        private fun decodeMethodName(offset: Int, seed: Int, count: Int): String {
            var index = offset + 4
            val length = 1 - count * 4
            var value = 115 - seed
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) return String(bytes, Charsets.ISO_8859_1)
                index++
                value = -PAIR_NAME_BYTES[index] + value
            }
        }

        // Decodes a string whose characters are mixed with their index and a key
        private fun decodeKeyed(length: Int, data: CharArray): String {
            // prepare returns an array whose first four characters act as a key. The loop
            // therefore starts at 4, and the result skips them.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(KEYED_SEED xor KEYED_MASK, data, length)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Character i is XORed with key character i % 4 and then passed with its offset
                // from the key prefix and KEYED_SEED. The returned character replaces it in place.
                chars[index] = invokeHidden(
                    -1162548397, 49, '\u0000', 1510,
                    { decodeKeyedMethodName(0, 0, 0) },
                    arrayOf(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType),
                    (chars[state.position].code xor chars[state.position % 4].code).toLong(),
                    state.offset.toLong(),
                    KEYED_SEED
                ) as Char
                // As in decodePairs, this call on state is what advances state.position.
                invokeHidden(
                    1319151859, 3, '\u0000', 1418,
                    { decodeKeyedMethodName(0, 0, 1) },
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            return String(chars, 4, chars.size - 4)
        }

        /**
         * The name has count * 3 + 1 bytes and starts at 106 - shift * 4. Callers pass count 0, so
         * only one byte is produced and KEYED_NAME_BYTES is not read.
         */
        private fun decodeKeyedMethodName(seed: Int, count: Int, shift: Int): String {
            var value = 106 - shift * 4
            val length = count * 3 + 1
            var index = seed * 3 + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) return String(bytes, Charsets.ISO_8859_1)
                value += KEYED_NAME_BYTES[index]
                index++
                position = next
            }
        }

        // Decodes a string with a rolling key table
        private fun decodeStream(table: CharArray, data: CharArray, shift: Int, seed: CharArray, seedMask: Char): String {
            val state = StreamCipherState()
            // Both arrays are copied, so the caller's arrays stay unchanged. seed must be
            // non-empty and table must hold at least three characters for the next two lines.
            val keys = seed.copyOf()
            val values = table.copyOf()
            keys[0] = (keys[0].code xor seedMask.code).toChar()
            values[2] = (values[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.position = 0
            while (state.position < data.size) {
                // Two indices are read from state each step: first selects the value fed in, and
                // second selects the slots that are overwritten.
                val first = invokeHidden(
                    -1863018288, 3, 10171.toChar(), 1272,
                    { decodeStreamMethodName(53, -1, 0) },
                    arrayOf(Any::class.java),
                    state
                ) as Int
                val second = invokeHidden(
                    1841754705, 87, 6549.toChar(), 452,
                    { decodeStreamMethodName(STREAM_SEED or 0x14, -1, 0) },
                    arrayOf(Any::class.java),
                    state
                ) as Int
                // This call runs before state.current is read below, so the new key depends on it.
                invokeHidden(
                    1039328721, 2, '\u0000', 1600,
                    { decodeStreamMethodName(STREAM_SEED and 5, -(STREAM_SEED and 5), 0) },
                    arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    state, keys[state.position % 4].code * 32718, values[first].code
                )
                values[second] = invokeHidden(
                    447078612, 3, 40748.toChar(), 1565,
                    { decodeStreamMethodName(0, -1, 0) },
                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                    keys[second].code * 32718, values[first].code
                ) as Char
                keys[second] = state.current
                val position = state.position
                // Only the low 16 bits of the XOR survive. The three constant terms are the same
                // for every position, so each output character is the data character XORed with
                // keys[second] and one fixed value.
                result[position] = (keys[second].code.toLong() xor
                    data[state.position].code.toLong() xor
                    (STREAM_LONG_KEY xor STREAM_MASK) xor
                    (STREAM_INT_KEY.toLong() xor STREAM_MASK).toInt().toLong() xor
                    (STREAM_CHAR_KEY.code.toLong() xor STREAM_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike the other decoders, this loop advances its own position.
                state.position++
            }
            return String(result)
        }

        /**
         * The name has count * 2 + 1 bytes, and the first byte is seed + 67. Every call passes
         * count 0, so STREAM_NAME_BYTES is not read.
         */
        private fun decodeStreamMethodName(seed: Int, offset: Int, count: Int): String {
            var index = offset + 4
            val length = count * 2 + 1
            var value = seed + 67
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == last) return String(bytes, Charsets.ISO_8859_1)
                value = -STREAM_NAME_BYTES[index] + value
            }
        }
    }
}
