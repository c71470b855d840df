/*
 * Drives the phone verification screen by binding a list of form fields, sending button taps to
 * the view model as code requests, and reacting to the view model's form, state and action
 * streams. renderState turns each state into a loading overlay, an error, a button toggle or a
 * launch of the code-entry activity. That activity's result either requests a fresh code or
 * finishes the host. Contact and date pickers write their choices into the field the view model
 * marks as selected. The companion's decodeString produces the first BaseFragment constructor
 * argument, and its helper steps are reached through cached reflective methods.
 */
package app

import core.viewBinding
import core.LocalizedStrings
import base.BaseFragment
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.phoneverification.PhoneVerificationActivity
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.CipherState
import o.EventObserver
import o.ReflectionCache

/**
 * Implements ContactPickerListener so that, after pickContact(this), the host activity can hand
 * the chosen contact back through onContactSelected.
 */
class PhoneVerificationFragment : BaseFragment(
    decodeString(11 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf()).intern(),
    R.layout.fragment_generate_code
), ContactPickerListener {
    private val bundleItem by viewBinding(FragmentGenerateCodeBinding::bind)
    private val ratingHolder: PhoneVerificationViewModel by viewModel()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated; it holds the view model so item
     * interactions reach it.
     */
    private val readItem by lazy { FormFieldAdapter(ratingHolder) }
    /**
     * The host activity is cast on first use, so any host other than PhoneVerificationActivity
     * throws ClassCastException there.
     */
    private val searchItem by lazy { requireActivity() as PhoneVerificationActivity }
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is started; every result goes to handleResult.
     */
    private val verificationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleResult(result) }

    // Result code 2 asks for the code again; 1 and 5 close this screen with result 5.
    private fun handleResult(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != 1) {
            if (resultCode == 2) {
                PhoneVerificationViewModel.requestVerificationCode(ratingHolder, requireContext())
                return
            }
            if (resultCode != 5) {
                return
            }
        }
        // Reached for codes 1 and 5 alike, so the host's caller sees result 5 in both cases.
        searchItem.setResult(5)
        searchItem.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
        setupTexts()
        // Unlike the title and button texts, the description goes through StyledText.from before
        // it is shown.
        bundleItem.descriptionText.text =
            StyledText.from(LocalizedStrings.resolve(this, R.string.verify_phone_number_text))
        val recyclerView = bundleItem.fieldList
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = readItem
        // With no animator, each setItems call redraws the changed items without change
        // animations.
        recyclerView.itemAnimator = null
        bundleItem.actionButton.setOnClickListener {
            PhoneVerificationViewModel.requestVerificationCode(ratingHolder, requireContext())
        }
        // Each emission replaces all adapter items. Focus moves to position 28 only while a focus
        // request is pending, and the flag is cleared here so later emissions pass -1 instead.
        ratingHolder.formFields().observe(viewLifecycleOwner) { fields ->
            readItem.setItems(fields)
            if (!ratingHolder.isFocusPending()) {
                readItem.setFocusedPosition(-1)
                return@observe
            }
            ratingHolder.setFocusPending(false)
            readItem.setFocusedPosition(28)
        }
        // Both streams are bound to viewLifecycleOwner, so their observers go away with the view
        // and are added again in the next onViewCreated.
        ratingHolder.uiState().observe(viewLifecycleOwner, ::renderState)
        ratingHolder.actionEvents().observe(
            viewLifecycleOwner,
            EventObserver { action: FormFieldListener.Action -> handleAction(action) }
        )
    }

    private fun setupTexts() {
        val views = bundleItem
        views.titleText.text = LocalizedStrings.resolve(this, R.string.verify_phone_number_title)
        views.actionButton.text = LocalizedStrings.resolve(this, R.string.verify_phone_number_get_verification_code)
    }

    private fun setupMenu() {
        // Without a support action bar, the whole setup is skipped, including setHasOptionsMenu.
        val actionBar = searchItem.supportActionBar ?: return
        actionBar.setHomeAsUpIndicator(R.drawable.si_close)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(false)
        setHasOptionsMenu(true)
    }

    /**
     * Checks run in priority order: loading, then a pending code request, then a generic error,
     * then a specific error, then the plain case. For example, a state that is not loading but has
     * a code requested and an error launches the code screen and never shows the error. Every
     * branch except loading acknowledges the state to the view model where needed and hides
     * loading.
     */
    private fun renderState(state: PhoneVerificationViewModel.State) {
        if (!state.isLoading()) {
            if (!state.isCodeRequested()) {
                if (state.hasGenericError()) {
                    searchItem.showGenericError()
                    ratingHolder.onGenericErrorShown()
                    searchItem.hideLoading()
                    return
                }
                if (!state.hasError()) {
                    bundleItem.actionButton.isEnabled = state.isActionEnabled()
                    searchItem.hideLoading()
                    return
                }
                searchItem.showError(state.errorMessage())
                ratingHolder.onErrorShown()
                searchItem.hideLoading()
                return
            }
            // Starts the code-entry activity with the request carried by the state; its result
            // comes back through verificationLauncher to handleResult.
            verificationLauncher.launch(
                VerificationCodeActivity.createIntent(requireContext(), state.verificationRequest()),
                null
            )
            ratingHolder.onCodeRequestHandled()
            searchItem.hideLoading()
            return
        }
        // The loading branch only shows the overlay; a later non-loading state is what hides it.
        searchItem.showLoading(LocalizedStrings.resolve(this, R.string.verify_phone_number_loading_label))
    }

    private fun handleAction(action: FormFieldListener.Action) {
        // The keyboard is hidden before any picker opens. Actions other than PICK_CONTACT and
        // PICK_DATE do nothing.
        hideKeyboard()
        ratingHolder.selectedFieldId()
        when (action) {
            FormFieldListener.Action.PICK_CONTACT -> searchItem.pickContact(this)
            FormFieldListener.Action.PICK_DATE -> showDatePicker()
            else -> {}
        }
    }

    override fun onContactSelected(contact: Contact) {
        hideKeyboard()
        val fieldId = ratingHolder.selectedFieldId()
        // A missing number or name becomes an empty string, so the selected field always gets a
        // FieldValue, even for a contact without them.
        val value = contact.number() ?: ""
        val label = contact.displayName() ?: ""
        ratingHolder.setFieldValue(fieldId, FieldValue(value, label, true))
        restoreFocus()
    }

    private fun showDatePicker() {
        val fields = ratingHolder.formFields()
        val selectedFieldId = ratingHolder.selectedFieldId()
        // A blank selection matches the first date field.
        val dateField = fields.value?.firstOrNull {
            it is FormField.DateField && (it.id == selectedFieldId || selectedFieldId.isBlank())
        } as? FormField.DateField
        // With no matching date field, no dialog is shown and only the keyboard is hidden.
        if (dateField != null) {
            val fragmentManager = childFragmentManager
            val title = LocalizedStrings.resolve(this, R.string.verify_phone_number_field_date_label)
            // The dialog opens on the stored selected date if there is one, else on the initial
            // date. The callback reads selectedFieldId again when it fires, so the millis go to
            // whichever field is selected at that moment.
            DateSelectionDialog(
                fragmentManager = fragmentManager,
                title = title,
                limit = dateField.dateLimit(),
                initialDate = dateField.initialDate(),
                selectedDate = dateField.selectedDate()?.toLong() ?: dateField.initialDate(),
                onDateSelected = { millis: Long ->
                    ratingHolder.setDateValue(ratingHolder.selectedFieldId(), millis, true)
                }
            ).show()
            return
        }
        hideKeyboard()
    }

    // Nothing to handle here.
    override fun onPickerDismissed() {
    }

    /**
     * newInstance is the factory. Every other member serves decodeString, which runs for every
     * instance as part of the superclass constructor call.
     */
    companion object {
        @JvmField
        val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Each key char is XORed with KEY_MASK and narrowed back to a char before it joins a
         * half-round's mix term.
         */
        private const val FIRST_ROUND_KEY = '\u23c3'
        private const val SECOND_ROUND_KEY = '\uc227'
        private const val SECOND_ROUND_MIX = '\uadc7'
        private const val FIRST_ROUND_MIX = '\ue39d'

        // 0xB3FCEE75591C3E98 as a signed long.
        private const val KEY_MASK = -0x4C03118AA6E3C168L

        fun newInstance(): PhoneVerificationFragment = PhoneVerificationFragment()

        // Decodes an obfuscated string; the rounds run through reflectively loaded helpers.
        private fun decodeString(length: Int, data: CharArray): String {
            // Reads data two chars per block, so an odd size throws on data[state.index + 1]. Each
            // block runs 16 rounds with a sum that starts at 58224 and drops by 40503 per round
            // (17721 after round one). The block is then stored and a helper is called with state.
            val state = CipherState()
            val decoded = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                var sum = 58224
                var round = 0
                while (true) {
                    if (round >= 16) {
                        decoded[state.index] = block[0]
                        decoded[state.index + 1] = block[1]
                        try {
                            // Each helper method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed key, so later calls skip
                            // loadClass and getMethod.
                            var method = ReflectionCache.methodCache[-935861298]
                            if (method == null) {
                                val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 23
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                    TextUtils.indexOf("", "", 0) + 1603
                                ) as Class<*>
                                method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-935861298] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; rethrowing the cause passes on the
                            // helper's own exception.
                            throw e.cause ?: e
                        }
                        break
                    }
                    val high = block[1]
                    // The mix term adds sum to block[0] and XORs that with block[0] shifted left 4
                    // plus the masked first key. This term, block[0] shifted right 5, the current
                    // high char and the first mix constant go to the helper, whose char result
                    // replaces block[1].
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    block[1] = try {
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 3,
                                (40748 - KeyEvent.normalizeMetaState(0)).toChar(),
                                KeyEvent.keyCodeFromString("") + 1565
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, FIRST_ROUND_MIX.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val low = block[0]
                    // This half mirrors the first one, using the new block[1] and the second key,
                    // and its result replaces block[0], so each round updates both chars in turn.
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    block[0] = try {
                        // Uses the same cache key as the first half-round, so after one lookup
                        // both halves call the same method.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val uptime = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                (40749 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1566
                            ) as Class<*>
                            method = type.getMethod(
                                methodName(0, 0, 1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, low.code, mixedHigh, shiftedHigh, SECOND_ROUND_MIX.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars are returned; a length larger than data.size throws.
            return String(decoded, 0, length)
        }

        /**
         * Builds size = 1 - lengthFactor * 4 bytes. The first byte comes from seed, and each later
         * byte adds table[position] to the running value, with position starting at offset * 3 +
         * 4. The bytes are read as ISO-8859-1, one char per byte. With lengthFactor 0 the size is
         * 1, so the loop exits after one byte and never reads the table.
         */
        private fun methodName(offset: Int, lengthFactor: Int, seed: Short): String {
            var value = seed + 114
            val size = 1 - lengthFactor * 4
            var position = offset * 3 + 4
            val table: ByteArray? = METHOD_NAME_BYTES
            val bytes = ByteArray(size)
            // With a null table, the first byte is taken from size plus position, and position
            // moves on by one.
            if (table == null) {
                value = size + position
                position++
            }
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                if (next == size) {
                    break
                }
                value += table!![position]
                position++
                count = next
            }
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
