/*
 * Shows one money-movement form, whose kind comes from an enum ordinal in the fragment arguments,
 * and adjusts the toolbar, menu, back handling and footnotes to fit that kind. The shared
 * MoveMoneyViewModel is resolved from a host fragment, either from the optional FormHostProvider
 * or from the parent. Its entry point decides whether the form runs fullscreen, with the bottom
 * navigation hidden, a close menu and a back callback of its own. setupViewModel builds the
 * per-form MoveMoneyFormViewModel, and the title and footnote code reads it. Bundle keys and the
 * base-class argument are string constants rebuilt at runtime by companion routines, which find
 * their helper methods by reflection and cache them in ReflectionCache.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Pair
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.common.listeners.KeyboardChangeListenerFragmentImpl
import com.calmetra.configurationmanager.entities.ConfigSettings
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import shared.AppSession
import shared.BankTransferFormData
import shared.BaseFormFragment
import core.putEnum
import shared.BundlesContract
import shared.BundlesViewModel
import o.CharCipherState
import shared.EStatementSettings
import shared.FormHostProvider
import util.FragmentExtensions
import core.LocalizedStrings
import shared.KeyboardChangeListenerFragment
import shared.LoanPaymentFormData
import shared.LoanRequestFormData
import o.LongCipherState
import shared.MoveMoneyEntryPoint
import shared.MoveMoneyFormCallback
import shared.MoveMoneyFormViewModel
import shared.MoveMoneyViewModel
import shared.P2pLending
import o.ReflectionCache
import o.StreamCipherState
import o.StringUtils2
import o.DateUtils
import o.setVisibilityAll
import o.setVisibilityOf
import java.lang.reflect.Method
import java.util.Calendar
import androidx.appcompat.app.AppCompatActivity

/**
 * The base constructor receives a string rebuilt by decryptKeyed. Each fragment delegates the
 * KeyboardChangeListenerFragment members to its own new KeyboardChangeListenerFragmentImpl.
 */
class MoveMoneyFormFragment :
    BaseFormFragment(decryptKeyed(TextUtils.getCapsMode("", 0, 0) + 1, charArrayOf()).intern()),
    KeyboardChangeListenerFragment by KeyboardChangeListenerFragmentImpl() {

    /**
     * When set, this provider's hostFragment decides which fragment scopes the shared view model.
     * When it is null, the parent fragment is used instead.
     */
    private var formHostProvider: FormHostProvider? = null

    /**
     * Resolved on first access and cached from then on. A provider set after that first read has
     * no effect on which view model is used.
     */
    private val moveMoneyViewModel: MoveMoneyViewModel by lazy {
        getHostFragment().getViewModel<MoveMoneyViewModel>()
    }

    /**
     * Created enabled, but onViewCreated registers it only for fullscreen entry points, and only
     * for the lifetime of the view.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabled before activity.onBackPressed is called, so the dispatcher does not route
            // that back press to this callback again in an endless loop.
            isEnabled = false
            setBottomNavigationVisible(true)
            val activity = requireActivity()
            // A non-empty activity back stack takes priority, and the default back handling pops
            // it. Only an empty stack ends the whole flow.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.onBackPressed()
                return
            }
            // The RepayLoan entry point leaves through closeFlow. Every other entry point leaves
            // through exitFlow.
            if (moveMoneyViewModel.entryPoint != MoveMoneyEntryPoint.RepayLoan) {
                exitFlow()
                return
            }
            closeFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fullscreen mode hides the bottom navigation. The callback is tied to viewLifecycleOwner,
        // so it is removed when the view is destroyed.
        if (moveMoneyViewModel.entryPoint.isFullscreen) {
            checkState()
            val activity = requireActivity()
            setBottomNavigationVisible(false)
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }

        // Only the LUKU token and the two statement form types get a note or footnote here. All
        // other types leave those views as the layout defines them.
        when (formViewModel.formType) {
            MoveMoneyFormType.LUKU_TOKENS -> showLukuTokensNote()
            MoveMoneyFormType.E_STATEMENTS -> showStatementsFootNote()
            MoveMoneyFormType.E_STATEMENTS_PDF -> showStatementsPdfFootNote()
            else -> {
                // do nothing.
            }
        }

        val formContainer = binding.formContainer
        // Falls back to 0 when the container's layout params are not MarginLayoutParams.
        val bottomMargin = (formContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // While the keyboard is visible, the footnote is hidden. The container gets bottom padding
        // equal to the keyboard height, so the form fields stay above the keyboard.
        attachFragment(this, bottomMargin, moveMoneyViewModel.entryPoint.isFullscreen) { keyboardHeight, isKeyboardVisible ->
            val formBinding = binding
            formBinding.footNote.setVisibilityOf(!isKeyboardVisible)
            formBinding.formContainer.setPadding(0, 0, 0, keyboardHeight)
        }
    }

    /**
     * Must be called before moveMoneyViewModel is first read, because the lazy delegate caches
     * whichever host it finds on that first read.
     */
    fun setFormHostProvider(provider: FormHostProvider) {
        formHostProvider = provider
    }

    override fun setupToolbar() {
        // Arguments that are missing, or a key that is absent, give false, so the toolbar is
        // shown.
        val hideToolbar = arguments?.getBoolean(
            decryptKeyed(1 - (ViewConfiguration.getWindowTouchSlop() shr 8), charArrayOf()).intern()
        ) ?: false

        if (!hideToolbar) {
            // Requires the host activity to be an AppCompatActivity. When it has no support action
            // bar, the title step is skipped without any error.
            val toolbarController = (requireActivity() as AppCompatActivity).supportActionBar
            if (toolbarController != null) {
                toolbarController.setTitle(getFormTitle())
                // The up arrow appears only outside fullscreen mode. Fullscreen forms get the
                // close menu instead.
                toolbarController.setDisplayHomeAsUpEnabled(!moveMoneyViewModel.entryPoint.isFullscreen)
                toolbarController.show()
            }
        }

        // In fullscreen mode the menu is cleared and replaced with the close menu. Selecting
        // action_done closes the flow and restores the bottom navigation. The lambda returns true
        // for every item, so it consumes all menu selections.
        FragmentExtensions.addMenu(this, { menu, inflater ->
            if (moveMoneyViewModel.entryPoint.isFullscreen) {
                checkState()
                menu.clear()
                inflater.inflate(R.menu.menu_close_white, menu)
            }
        }, onMenuItemSelected = { item ->
            if (item.itemId == R.id.action_done) {
                closeFlow()
                setBottomNavigationVisible(true)
            }
            true
        })
    }

    override fun setupViewModel() {
        // The shared view model must also implement MoveMoneyFormCallback, or this cast throws
        // ClassCastException.
        val formCallback = moveMoneyViewModel as MoveMoneyFormCallback
        // The form type is read back as an ordinal. With no arguments at all the result is
        // PAY_PERSON. A bundle that lacks the key makes getInt return 0, which selects
        // values()[0].
        val formType = arguments?.let { formArguments ->
            val ordinal = formArguments.getInt(
                decryptShifted(
                    AndroidCharacter.getMirror('0').code - 23,
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 217,
                    false,
                    11 - SystemClock.uptimeMillis().compareTo(0L),
                    charArrayOf()
                ).intern()
            )
            // An ordinal of -1 falls back to PAY_PERSON. An ordinal of 3 selects values()[3]. An
            // ordinal at or above the enum size throws ArrayIndexOutOfBoundsException.
            if (ordinal >= 0) MoveMoneyFormType.values()[ordinal] else MoveMoneyFormType.PAY_PERSON
        } ?: MoveMoneyFormType.PAY_PERSON

        when (formType) {
            // The four cross-border types pass their transfer reasons to the config settings
            // before the form view model is created.
            MoveMoneyFormType.SEND_MONEY_TO_BURUNDI,
            MoveMoneyFormType.SEND_MONEY_TO_KENYA,
            MoveMoneyFormType.SEND_MONEY_TO_RWANDA,
            MoveMoneyFormType.SEND_MONEY_TO_UGANDA -> setForeignCountryReasons()
            else -> {
                // do nothing.
            }
        }

        // Built in this fragment's own scope, with the form type and the shared callback passed as
        // Koin parameters.
        formViewModel = getViewModel<MoveMoneyFormViewModel> { parametersOf(formType, formCallback) }

        // This is activity-scoped, so it reflects a bundle selected on another screen.
        val bundlesViewModel: BundlesViewModel by activityViewModel()
        val state = bundlesViewModel.state.value
        // The form reloads only for the BUNDLE type, and only when the bundles state is Loaded and
        // holds a selected bundle. Every other state is ignored.
        if (formType == MoveMoneyFormType.BUNDLE && state is BundlesContract.State.Loaded && state.selectedBundle != null) {
            formViewModel.reloadBundle()
        }
    }

    /**
     * Exposed so that a host can trigger submission. It forwards straight to the form view model.
     */
    fun submit() {
        formViewModel.submit()
    }

    /**
     * Three types build their title from the form data: bank transfer, loan request and loan
     * payment. The cross-border types format one shared template with a country name. Any type not
     * listed here gets an empty title.
     */
    private fun getFormTitle(): String = when (formViewModel.formType) {
        MoveMoneyFormType.E_STATEMENTS -> LocalizedStrings.getString(this, R.string.form_e_statements_title)
        MoveMoneyFormType.E_STATEMENTS_PDF -> LocalizedStrings.getString(this, R.string.form_e_statements_pdf_title)
        MoveMoneyFormType.SEND_MONEY_TO_BURUNDI -> LocalizedStrings.getString(this, R.string.send_to_network_title,
            LocalizedStrings.getString(this, R.string.country_name_burundi))
        MoveMoneyFormType.SEND_MONEY_TO_KENYA -> LocalizedStrings.getString(this, R.string.send_to_network_title,
            LocalizedStrings.getString(this, R.string.country_name_kenya))
        MoveMoneyFormType.SEND_MONEY_TO_RWANDA -> LocalizedStrings.getString(this, R.string.send_to_network_title,
            LocalizedStrings.getString(this, R.string.country_name_rwanda))
        MoveMoneyFormType.SEND_MONEY_TO_UGANDA -> LocalizedStrings.getString(this, R.string.send_to_network_title,
            LocalizedStrings.getString(this, R.string.country_name_uganda))
        MoveMoneyFormType.PAY_PERSON -> LocalizedStrings.getString(this, R.string.title_send_money)
        MoveMoneyFormType.SEND_TO_MANY -> LocalizedStrings.getString(this, R.string.move_money_menu_send_money_to_many)
        MoveMoneyFormType.PAY_BUSINESS -> LocalizedStrings.getString(this, R.string.title_payments)
        MoveMoneyFormType.WITHDRAW_AGENT -> LocalizedStrings.getString(this, R.string.withdraw_agent_form_title)
        MoveMoneyFormType.WITHDRAW_CASH_ATM -> LocalizedStrings.getString(this, R.string.withdraw_cash_atm_form_title)
        MoveMoneyFormType.PAY_INTO_BANK -> getSendToBankTitle()
        MoveMoneyFormType.LUKU -> LocalizedStrings.getString(this, R.string.title_pay_luku)
        MoveMoneyFormType.GOVERNMENT_BILL -> LocalizedStrings.getString(this, R.string.title_pay_government)
        MoveMoneyFormType.CURRENCY_CONVERTER -> LocalizedStrings.getString(this, R.string.common_list_options_currency_conversion)
        MoveMoneyFormType.DSTV -> LocalizedStrings.getString(this, R.string.title_pay_dstv)
        MoveMoneyFormType.TOP_UP -> LocalizedStrings.getString(this, R.string.airtime_tab_singletopup_title)
        MoveMoneyFormType.TOP_UP_SELF -> LocalizedStrings.getString(this, R.string.airtime_tab_topup_self_title)
        MoveMoneyFormType.PAY_MERCHANT -> LocalizedStrings.getString(this, R.string.payments_tab_pay_merchant)
        MoveMoneyFormType.PAY_BETTING -> LocalizedStrings.getString(this, R.string.move_money_menu_pay_betting)
        MoveMoneyFormType.PAY_SCHOOL_FEES -> LocalizedStrings.getString(this, R.string.move_money_menu_school_fees)
        MoveMoneyFormType.REQUEST_MONEY -> LocalizedStrings.getString(this, R.string.request_money_title)
        MoveMoneyFormType.REVERSE_TRANSACTION -> LocalizedStrings.getString(this, R.string.reverse_transaction_button)
        MoveMoneyFormType.BUY_GOODS_GENERIC -> LocalizedStrings.getString(this, R.string.buy_goods_title)
        MoveMoneyFormType.BUY_GOODS_DONATION -> LocalizedStrings.getString(this, R.string.buy_goods_donation_title)
        MoveMoneyFormType.BUY_GOODS_FEES -> LocalizedStrings.getString(this, R.string.buy_goods_fees_title)
        MoveMoneyFormType.BUY_GOODS_TAX -> LocalizedStrings.getString(this, R.string.buy_goods_tax_title)
        MoveMoneyFormType.BUY_GOODS_HEALTH -> LocalizedStrings.getString(this, R.string.buy_goods_health_title)
        MoveMoneyFormType.TOP_UP_BANK_CARD -> LocalizedStrings.getString(this, R.string.move_money_top_up_from_bankcard)
        MoveMoneyFormType.TRANSFER_TO_PRIMARY_WALLET -> LocalizedStrings.getString(this, R.string.move_money_menu_transfer_to_primary)
        MoveMoneyFormType.PAY_SS_SUBSCRIPTION -> LocalizedStrings.getString(this, R.string.title_pay_ss_subscription)
        MoveMoneyFormType.VFGH_STAFF_COVID_19 -> LocalizedStrings.getString(this, R.string.title_vfgh_staff_covid_19)
        MoveMoneyFormType.SCHOOL_PAYMENT -> LocalizedStrings.getString(this, R.string.title_school_payment)
        MoveMoneyFormType.VODAFONE_BILLS -> LocalizedStrings.getString(this, R.string.move_money_menu_vodafone_bills)
        MoveMoneyFormType.REQUEST_LOAN -> getLoanRequestTitle()
        MoveMoneyFormType.LOAN_PAYMENT -> getLoanPaymentTitle()
        else -> StringUtils2.emptyString()
    }

    /**
     * With no provider set and no parent fragment, requireParentFragment throws
     * IllegalStateException.
     */
    private fun getHostFragment(): Fragment =
        formHostProvider?.hostFragment() ?: requireParentFragment()

    /**
     * Builds three fixed pairs of a numeric code (1, 2 and 3) and a localized label, and passes
     * them to the session's config settings.
     */
    private fun setForeignCountryReasons() {
        val settings: ConfigSettings = AppSession.getInstance().getStore().getConfigSettings()
        val reasons = ArrayList<Pair<Int, String>>()
        reasons.add(Pair(1, LocalizedStrings.getString(this, R.string.send_money_reason_family)))
        reasons.add(Pair(2, LocalizedStrings.getString(this, R.string.send_money_reason_business)))
        reasons.add(Pair(3, LocalizedStrings.getString(this, R.string.send_money_reason_school_fees)))
        settings.setSendMoneyToForeignCountryReasons(reasons)
    }

    /**
     * Makes both note views visible, then fills them with the LUKU token texts.
     */
    private fun showLukuTokensNote() {
        val formBinding = binding
        setVisibilityAll(true, views = *arrayOf<View>(formBinding.noteTitle, formBinding.noteDescription))
        formBinding.noteTitle.text = LocalizedStrings.getString(this, R.string.pay_luku_my_tokens_note_title)
        formBinding.noteDescription.text = LocalizedStrings.getString(this, R.string.pay_luku_my_tokens_note_description)
    }

    /**
     * Generic title when the form data is not BankTransferFormData, has no selected bank, or has
     * an empty bank name. Otherwise the bank name is put into the title template.
     */
    private fun getSendToBankTitle(): String {
        val bankTransferData = formViewModel.formData as? BankTransferFormData
        val bankName = bankTransferData?.selectedBank?.name ?: ""
        return if (bankName.isNotEmpty()) {
            LocalizedStrings.getString(this, R.string.send_to_selected_bank_title, bankName)
        } else {
            LocalizedStrings.getString(this, R.string.title_send_to_bank)
        }
    }

    /**
     * Locks or unlocks statement requests, depending on whether more than the configured interval
     * has passed since the last request.
     */
    private fun showStatementsFootNote() {
        val lastRequestTime = AppSession.getInstance().getStore().getLastStatementRequestTime()
        val currentTime = Calendar.getInstance().timeInMillis
        val requestInterval = EStatementSettings.getRequestInterval()
        checkState()
        val formBinding = binding
        val footNote = formBinding.footNote
        val text: CharSequence
        // Uses a strict comparison. With an interval of 600000 ms and a request 300000 ms ago,
        // 300000 > 600000 is false, so the request stays locked. An elapsed time exactly equal to
        // the interval also stays locked.
        if (currentTime - lastRequestTime > requestInterval) {
            formViewModel.setRequestLocked(false)
            // A hidden-footnote setting only blanks the text. The request is still unlocked.
            text = if (!EStatementSettings.isFootNoteHidden()) {
                LocalizedStrings.getString(this, R.string.form_e_statements_foot_note)
            } else {
                StringUtils2.emptyString()
            }
        } else {
            checkState()
            formViewModel.setRequestLocked(true)
            // The wait message shows the whole interval in minutes, not the time left until
            // unlock.
            val minutes = LocalizedStrings.getString(this, R.string.timer_minutes, DateUtils.millisToMinutes(requestInterval))
            text = LocalizedStrings.getString(this, R.string.form_e_statements_foot_note_wait, minutes)
        }
        footNote.text = text
        formBinding.footNote.setVisibilityOf()
    }

    /**
     * Fills the PDF footnote with the configured period, then changes its visibility.
     */
    private fun showStatementsPdfFootNote() {
        val footNote = binding.footNote
        footNote.text = LocalizedStrings.getString(this, R.string.form_e_statements_pdf_foot_note,
            EStatementSettings.getPdfPeriod())
        footNote.setVisibilityOf()
    }

    /**
     * Called only for REQUEST_LOAN. Form data of any other class makes this cast throw
     * ClassCastException.
     */
    private fun getLoanRequestTitle() = if ((formViewModel.formData as LoanRequestFormData).hasPaybackDetails) {
        LocalizedStrings.getString(this, R.string.p2p_lending_new_request_payback_details)
    } else {
        LocalizedStrings.getString(this, R.string.p2p_lending_new_request)
    }

    /**
     * ACCEPT gets the accept title. Every other action, and any non-ACCEPT value, falls through to
     * the repay title.
     */
    private fun getLoanPaymentTitle() =
        if ((formViewModel.formData as LoanPaymentFormData).action == P2pLending.Action.ACCEPT) {
            LocalizedStrings.getString(this, R.string.p2p_lending_accept_request)
        } else {
            LocalizedStrings.getString(this, R.string.p2p_lending_repay_title)
        }

    /**
     * Holds the key state and the tables used by the string routines below, plus the factory
     * methods that write the form arguments.
     */
    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        /**
         * Read only through NAME_SEED and 7. With 57 that gives 1, so decryptKeyed calls
         * decodeMethodName(1, 0, 0).
         */
        const val NAME_SEED = 57

        @JvmField
        val STREAM_NAME_BYTES: ByteArray = byteArrayOf()
        const val STREAM_NAME_SEED = 44

        /**
         * Both start at zero and get their working values from initKeys when the companion
         * initializes.
         */
        private var intKey = 0
        private var longKey = 0L

        /**
         * readKey feeds the length step of decryptStream, and writeKey feeds the position step.
         */
        private var readKey = 221318373
        private var writeKey = 416831318
        /**
         * decryptStream walks streamTable when it is non-null. It falls back to shortTable when
         * streamTable is null.
         */
        private var streamTable: ByteArray? = byteArrayOf()
        private var streamKey = -879553908
        private var shortTable: ShortArray? = null

        /**
         * Runs on companion initialization, so intKey and longKey are set before any routine here
         * reads them.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            intKey = 1972952902
            longKey = 7884836005822118204L
        }

        /**
         * Same as newInstance with the toolbar left visible.
         */
        @JvmStatic
        fun create(formType: MoveMoneyFormType): MoveMoneyFormFragment {
            return newInstance(formType, false)
        }

        @JvmStatic
        fun newInstance(formType: MoveMoneyFormType, hideToolbar: Boolean): MoveMoneyFormFragment {
            val fragment = MoveMoneyFormFragment()
            val bundle = Bundle()
            // These platform call results enter the key routines only through the arithmetic of
            // their arguments. The sign expressions reduce each double to -1, 0 or 1.
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val otherDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val typeKey = decryptStream(
                elapsedCpuTime.compareTo(0L) + 962454070,
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 367614960,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte(),
                -68 - (if (otherDegrees > 0.0) 1 else if (otherDegrees == 0.0) 0 else -1),
                (TextUtils.indexOf("", '0', 0, 0) + 1).toShort()
            )
            bundle.putEnum(typeKey.intern(), formType)
            val toolbarKey = decryptStream(
                ExpandableListView.getPackedPositionGroup(0L) + 962454071,
                -367614935 - TextUtils.getOffsetBefore("", 0),
                View.getDefaultSize(0, 0).toByte(),
                -68 - KeyEvent.getDeadChar(0, 0),
                (KeyEvent.getMaxKeyCode() shr 16).toShort()
            )
            bundle.putBoolean(toolbarKey.intern(), hideToolbar)
            // Arguments are attached before the fragment is returned, so setupToolbar and
            // setupViewModel can read them later.
            fragment.arguments = bundle
            return fragment
        }

        // Decodes an obfuscated string constant with the long key.
        private fun decryptKeyed(length: Int, encrypted: CharArray): String {
            // The loop never increments state.position itself. The second helper, invoked with
            // state at the end of each pass, must advance it, or the loop does not end.
            val state = LongCipherState()
            // prepare takes a key mixed from longKey, the encoded characters and the requested
            // length. Its output carries four leading characters ahead of the payload.
            val chars = LongCipherState.prepare(longKey xor 0xf17ac0b275acd111uL.toLong(), encrypted, length)
            state.position = 4
            while (state.position < chars.size) {
                // offset is the payload index. For example, position 6 gives offset 2.
                state.offset = state.position - 4
                val index = state.position
                // Each payload character is combined with one of the first four characters, chosen
                // by position % 4. Position 6 uses chars[2], and position 9 uses chars[1].
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = longKey
                val decoded = try {
                    // The resolved Method is cached under a fixed int id. Only the first call pays
                    // for class loading and the getMethod lookup. Later calls read the method from
                    // ReflectionCache.methods.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val helper = ReflectionCache.loadClass(
                            48 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1510
                        ) as Class<*>
                        // The helper is static, because it is invoked with a null receiver. It
                        // takes three primitive longs and returns a Char.
                        method = helper.getMethod(decodeMethodName(2, 0, 0),
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause hands callers the helper's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val helper = ReflectionCache.loadClass(
                            AndroidCharacter.getMirror('0').code - 45,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1417 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // Every decodeMethodName call in this class passes lengthSeed 0, because
                        // next is 1 - 1 here. Each name therefore has one character, and
                        // NAME_BYTES is never read.
                        val seed = (NAME_SEED and 7).toByte()
                        val next = (seed - 1).toByte()
                        method = helper.getMethod(decodeMethodName(seed.toShort(), next.toShort(), next.toShort()),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading characters that prepare supplied.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string constant with the int key, then rotates and optionally reverses it.
        private fun decryptShifted(length: Int, offset: Int, reverse: Boolean, shift: Int, encrypted: CharArray): String {
            // Each character is the encoded character plus offset, then passed through a helper
            // together with intKey. The index advances only inside the state helper, as in
            // decryptKeyed. encrypted must hold at least length characters.
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encrypted[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val current = chars[index]
                val key = intKey
                val decoded = try {
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -16777201 - Color.rgb(0, 0, 0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            View.resolveSize(0, 0) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, current.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777219,
                            View.getDefaultSize(0, 0).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1249
                        ) as Class<*>
                        method = helper.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For length 5 and shift 2, "abcde" becomes "cdeab": copy[0..2)
            // moves to the tail and copy[2..5) to the head. shift must not exceed length.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Fills a new array from the end of chars. For example, "cdeab" becomes "baedc". The
            // index again advances through the state helper.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val helper = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 1248
                            ) as Class<*>
                            method = helper.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds the name of a helper method from NAME_BYTES.
        private fun decodeMethodName(valueSeed: Short, positionSeed: Short, lengthSeed: Short): String {
            // The running value starts at valueSeed * 4 + 98, and the result length is 1 -
            // lengthSeed * 3. lengthSeed 0 gives one byte, and -1 gives four. A positive
            // lengthSeed makes the count negative, and allocation throws
            // NegativeArraySizeException.
            var value = valueSeed * 4 + 98
            val count = 1 - lengthSeed * 3
            var position = positionSeed * 3 + 4
            val source = NAME_BYTES
            val result = ByteArray(count)
            var index = 0
            if (source == null) {
                position++
                value += -count
            }
            // Emits the running value, then subtracts the next source byte. With a start of 100
            // and deltas 3 and -2, the emitted bytes are 100, 97 and 99.
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == count) {
                    // The hibyte constructor with 0 turns each byte into a char in the range
                    // 0..255.
                    return java.lang.String(result, 0).toString()
                }
                val step = source[position]
                position++
                value += -step
                index = next
            }
        }

        // Decodes an obfuscated string constant from the stream tables.
        private fun decryptStream(seed: Int, start: Int, xorKey: Byte, lengthKey: Int, offset: Short): String {
            // The length comes from a helper applied to lengthKey and readKey. A result of -1
            // means the length is read from a table. After that, each character is the previous
            // one plus a table value that is shifted by offset and XORed with xorKey.
            val state = StreamCipherState()
            val builder = StringBuilder()
            val lengthReadKey = readKey
            var length = try {
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val helper = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 41,
                        ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 56658).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1371
                    ) as Class<*>
                    method = helper.getMethod(decodeStreamMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, lengthKey, lengthReadKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fromTable = length == -1
            if (fromTable) {
                var table = streamTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        val current = table[index]
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val helper = ReflectionCache.loadClass(
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 43,
                                    (50483 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    elapsedRealtimeNanos.compareTo(0L) + 319
                                ) as Class<*>
                                method = helper.getMethod(decodeStreamMethodName(0, 0, 3), Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = streamTable
                    val positionWriteKey = writeKey
                    // The start index is turned into a table position by the same cached two-int
                    // helper, this time with writeKey.
                    val position = try {
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helper = ReflectionCache.loadClass(
                                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 41,
                                (elapsedRealtime.compareTo(0L) + 56657).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1371
                            ) as Class<*>
                            method = helper.getMethod(decodeStreamMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, start, positionWriteKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Truncation to a byte keeps a table-derived length within -128..127. The
                    // short-table branch below allows the wider short range.
                    length = ((source!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (readKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![start + (writeKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (readKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding, and an empty string is returned.
            if (length > 0) {
                // Starts at the last entry of this run, because the loop below reads backwards
                // with position--. A table-derived length shifts the start by one.
                state.position = start + length - 2 + (writeKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (fromTable) 1 else 0)
                val currentStreamKey = streamKey
                // The helper receives the state, seed, streamKey and builder, and must set
                // state.current. Its return value is cast to StringBuilder, and that first
                // character is appended to it.
                val result = try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val helper = ReflectionCache.loadClass(
                            70 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            (17357 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            AndroidCharacter.getMirror('0').code + 491
                        ) as Class<*>
                        method = helper.getMethod(decodeStreamMethodName(0, 0, 1), Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, seed, currentStreamKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Every later character is encoded as a change from the previous one, so previous
                // must track the last character emitted.
                state.previous = state.current
                var table = streamTable
                if (table != null) {
                    val decoded = ByteArray(table.size)
                    var index = 0
                    while (index < table.size) {
                        decoded[index] = (table[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    table = decoded
                }
                // One branch is chosen for the whole run: bytes from streamTable, or shorts from
                // shortTable.
                val hasTable = table != null
                state.count = 1
                // count starts at 1 because the helper already produced the first character. A
                // length of 3 yields the helper's character plus two from the table.
                while (state.count < length) {
                    if (hasTable) {
                        val value = (streamTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // For example, a previous 'a' (97) with value 1, offset 0 and xorKey 0
                        // gives 97 + (1 xor 0) = 98. The sum is truncated to a byte before the
                        // XOR.
                        state.current = (state.previous.code + ((value + offset).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + offset).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds the name of a helper method from STREAM_NAME_BYTES.
        private fun decodeStreamMethodName(positionSeed: Int, lengthSeed: Byte, valueSeed: Short): String {
            // Every call in this class passes lengthSeed 0. That makes count 1, so the loop
            // returns after emitting 100 - valueSeed and never reads STREAM_NAME_BYTES.
            val source = STREAM_NAME_BYTES
            var position = 3 - positionSeed * 4
            val count = 1 - lengthSeed * 4
            var value = 100 - valueSeed
            val result = ByteArray(count)
            var index = 0
            if (source == null) {
                value = count + value
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                // position is incremented before the read. With positionSeed 0, the first delta
                // read is source[4].
                position++
                if (next == count) {
                    return java.lang.String(result, 0).toString()
                }
                value += source[position]
                index = next
            }
        }
    }
}
