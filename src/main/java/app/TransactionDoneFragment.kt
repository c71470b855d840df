/*
 * Shows the result screen after a money-movement transaction: it sets the toolbar title and button
 * labels by transaction type, shows up to three follow-up actions (reverse, favourite, receipt
 * download) and reacts to events from the view models. Transaction state comes from a
 * DoneViewModel resolved in the parent fragment's store, while favourites use a view model scoped
 * to this fragment. Button clicks reach the companion's static handlers, which call back into
 * private members. A receipt download runs from a receipt event, through a storage-permission
 * check or request, to downloadReceipt, and errors go to an error activity whose result can close
 * the screen or start a reversal. Strings passed to the base constructor, the error intent and the
 * permission request are built at run time by companion decoders that call helper methods found by
 * reflection and cached.
 */
package app

import o.FragmentDoneBinding
import o.ExtHubContextBinder
import o.EventObserver
import o.FeatureFlags
import o.RVRemoteCallerProxy
import core.viewBinding
import common.TransactionType
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import core.localizedString
import base.BaseFragment
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.lang.reflect.Method
import java.math.BigDecimal
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import o.CharCursor
import o.CipherState
import o.KeyStream
import o.ReflectionCache

/**
 * The first base-constructor argument is produced by decryptString into a one-element out array
 * and interned. Its seed depends on the sign of the scroll friction: 4421 when positive, 4422 when
 * zero, 4423 when negative. The layout passed second is the one FragmentDoneBinding binds to.
 */
class TransactionDoneFragment : BaseFragment(
    (arrayOfNulls<Any>(1).also {
        decryptString(
            4422 - ViewConfiguration.getScrollFriction().let { friction ->
                if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
            },
            charArrayOf(),
            it
        )
    }[0] as String).intern(),
    com.ixvoza.mpesa.R.layout.fragment_done
) {

    // Built through FragmentDoneBinding::bind on the view passed to the fragment, so it can only
    // be read while that view exists, from onViewCreated on.
    private val binding: FragmentDoneBinding by viewBinding(FragmentDoneBinding::bind)

    // Shared with the parent fragment, which owns the view model store.
    private val viewModel: DoneViewModel by lazy {
        // requireParentFragment throws IllegalStateException when this fragment is not hosted as a
        // child. Because the property is lazy, the first read must come after attachment; onCreate
        // is the earliest place that reads it here.
        val fragment = requireParentFragment()
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        resolveViewModel(
            DoneViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        ) as DoneViewModel
    }

    // Resolved against this fragment's own store and Koin scope, so, unlike viewModel, it is not
    // shared with the parent and goes away with this fragment.
    private val favouritesViewModel: FavouritesViewModel by lazy {
        val fragment: Fragment = this
        val viewModelStore = fragment.viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        resolveViewModel(
            FavouritesViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        ) as FavouritesViewModel
    }

    // Registered in a field initializer because activity-result launchers must be registered
    // before the fragment is created; the granted flag goes to handlePermission.
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::handlePermission
    )

    // Launches ErrorActivity intents, and their result codes are handled in handleActivityResult.
    private val errorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::handleActivityResult
    )

    // Both listeners are created once per fragment instance and reused each time the receipt-ready
    // dialog is shown from handleCompletionClick.
    private val dialogConfirmListener = CompletionDialogConfirmListener(this)
    private val dialogCancelListener = CompletionDialogCancelListener()

    // Finishes a receipt download that was stopped to ask for storage permission. When permission
    // is granted, it re-reads the latest receipt event because the request callback carries only
    // the granted flag.
    private fun handlePermission(isPermissionAllowed: Boolean) {
        when {
            isPermissionAllowed -> {
                // Returns without any action if no receipt event has been stored yet or the event
                // has no URL, so the loading state is left as it was.
                val urlInfo = viewModel.receiptEvents().value ?: return
                val downloadUrl = urlInfo.url() ?: return
                val context = requireContext()
                with(viewModel) {
                    // Two target paths are built from the same transaction id, one with the
                    // receiptFile flag true and one with it false; the id may be null when no
                    // transaction is present.
                    downloadReceipt(
                        downloadUrl,
                        receiptFile(
                            context,
                            true,
                            transaction()?.transactionId()
                        ).absolutePath,
                        receiptFile(
                            requireContext(),
                            false,
                            transaction()?.transactionId()
                        ).absolutePath
                    )
                }
            }

            else -> {
                // When permission is denied, the download state is set back to NONE and the
                // loading indicator is hidden, so the screen no longer shows a download in
                // progress.
                viewModel.downloadState().read(
                    DownloadStatus.NONE
                )
                hideLoading()
            }
        }
    }

    // Result codes 1 and 5 close the screen and 2 reverses the current transaction. Every other
    // code, including the platform's RESULT_OK (-1) and RESULT_CANCELED (0), is ignored.
    private fun handleActivityResult(it: ActivityResult) {
        when (it.resultCode) {
            1, 5 -> {
               closeScreen()
            }
            2 -> viewModel.reverseTransaction(
                viewModel.transaction()?.transactionId()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement ToolbarOwner, or this cast throws ClassCastException.
        // With no custom toolbar, onCreate returns after super and no title is set.
        val customToolbar = (requireActivity() as ToolbarOwner).getCustomToolbar() ?: return

        val gci = viewModel.transactionType()
        // RequestMoney gets the request-confirmed title, and every other type except
        // OpenApiMerchantPayment gets the payment-confirmed title. OpenApiMerchantPayment chooses
        // confirmed or rejected from isPaymentConfirmed, which needs a ConfirmationResult to be
        // present.
        val toolbarTitle = when (gci) {
            TransactionType.RequestMoney -> localizedString(
                this,
                com.ixvoza.mpesa.R.string.title_request_confirmed
            )
            TransactionType.OpenApiMerchantPayment -> {
                val res = if (isPaymentConfirmed()) {
                    com.ixvoza.mpesa.R.string.title_payment_confirmed
                } else {
                    com.ixvoza.mpesa.R.string.title_payment_rejected
                }
                localizedString(this, res)
            }
            else -> localizedString(
                this,
                com.ixvoza.mpesa.R.string.title_payment_confirmed
            )
        }

        with(customToolbar) {
            setTitle(toolbarTitle)
            showBackButton(false)
            showCloseButton(true)
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // Observers are attached before the buttons and actions are set up. setupActions and
        // setupButtons read the binding, so this work has to stay in onViewCreated and not move to
        // onCreate.
        observeViewModel()
        setupButtons()
        setupActions()
        // The status title is derived by the view model from the screen arguments, not from the
        // transaction type used elsewhere here.
        setStatusTitle(
            viewModel.statusTitle(
                screenArguments()
            )
        )
        // Transaction types that report themselves as fullscreen hide the toolbar.
        // handleRetryClick turns it back on.
        val fullscreen = viewModel.transactionType().isFullscreen()
        setToolbarVisible(!fullscreen)
        LoginPrompt.showDialog(
            requireContext(),
            childFragmentManager
        )
        // Only EStatement transactions load a statement when the view is created.
        if (viewModel.transactionType() == TransactionType.EStatement) with(
            viewModel
        ) { loadStatement() }

        // Only PayPerson transactions pass the context and child fragment manager to
        // showPromptIfDue.
        if (viewModel.transactionType() == TransactionType.PayPerson) {
            RVRemoteCallerProxy.showPromptIfDue(
                requireContext(),
                childFragmentManager
            )
        }

        // Each navigation event is handled once through EventObserver. Loading is ignored, Success
        // opens the destination built from the resource data, and any other resource opens the
        // error screen.
        viewModel.navigationEvents().observe(
            viewLifecycleOwner,
            EventObserver { resource: Resource<String> ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> startActivity(
                        destinationIntent(requireContext(), resource.data)
                    )
                    else -> {
                        // The error key for ErrorActivity is written by decryptMessage into this
                        // one-element out array and then interned.
                        val out = arrayOfNulls<Any>(1)
                        decryptMessage(true, intArrayOf(), byteArrayOf(), out)
                        errorLauncher.launch(
                            ErrorActivity.createIntent(
                                requireContext(),
                                (out[0] as String).intern()
                            ),
                            null
                        )
                        // The download state is set back to NONE after a navigation failure, so
                        // any download indicator tied to it is cleared.
                        viewModel.downloadState().read(DownloadStatus.NONE)
                    }
                }
            }
        )

        viewModel.receiptEvents().observe(viewLifecycleOwner) { event ->
            when {
                // Cases are checked in order. A non-empty error code wins even if a URL is
                // present. Otherwise, the download starts at once when storage permission is held,
                // or permission is requested and handlePermission finishes the job.
                event.errorCode().isNotEmpty() -> {
                    // The receipt-download error code is passed along with the server code to
                    // ErrorMapper.fromCode, and the name of the resulting error is what
                    // ErrorActivity receives.
                    val error = ErrorMapper.Companion.ErrorCode.TRANSACTION_RECEIPT_DOWNLOAD_ERROR
                        .let { type ->
                            ErrorMapper.fromCode(event.errorCode(), type)
                        }

                    errorLauncher.launch(
                        ErrorActivity.createIntent(
                            requireContext(),
                            error.name
                        ),
                        null
                    )

                    viewModel.downloadState().read(
                        DownloadStatus.NONE
                    )
                }

                // Uses the event's own URL here, while handlePermission re-reads
                // receiptEvents().value later, because by then this event object is no longer in
                // scope.
                hasStoragePermission(requireContext()) -> {
                    with(viewModel) {
                        downloadReceipt(
                            event.url(),
                            receiptFile(
                                requireContext(),
                                true,
                                transaction()?.transactionId()
                            ).absolutePath,
                            receiptFile(
                                requireContext(),
                                false,
                                transaction()?.transactionId()
                            ).absolutePath
                        )
                    }
                }

                else -> {
                    val out = arrayOfNulls<Any>(1)
                    // TextUtils.indexOf on an empty string returns -1, so the seed evaluates to 0.
                    // The decoded string is the permission name given to permissionLauncher.
                    decryptPermission(
                        TextUtils.indexOf("", '0', 0) + 1,
                        charArrayOf(),
                        out
                    )
                    permissionLauncher.launch((out[0] as String).intern(), null)
                }
            }
        }
    }


    private fun setupActions() {
        // The number of available actions is computed once and passed on, so the reverse and
        // favourite labels can choose their long or short wording. When it is zero, the whole
        // actions container is hidden.
        val resultsCount = countActions()

        with(
            binding.actions.actionsContainer as View
        ) { setViewVisible(this, resultsCount > 0, 2) }

        setupReverseButton(resultsCount)
        setupFavouriteButton(resultsCount)
        setupDownloadButton()
    }

    private fun observeViewModel() {
        // TransactionResultObserver receives each transaction result for as long as the view
        // lifecycle lasts or until the pending observer below removes it.
        viewModel.transactionResult().observe(
            viewLifecycleOwner,
            TransactionResultObserver(this)
        )

        viewModel.transactionPending().observe(viewLifecycleOwner) { pending: Boolean ->
            if (!pending) {
                // When transactionPending reports false, every observer this view lifecycle owner
                // holds on transactionResult is removed, so later result emissions no longer reach
                // the screen.
                viewModel.transactionResult().removeObservers(viewLifecycleOwner)
            }
        }
    }

    // With an amount, the title shows the formatted amount and the description shows the SMS text.
    // Without one, only the description is set and the title keeps whatever the layout or an
    // earlier call gave it.
    private fun showAmount(
        amount: BigDecimal?,
        currency: String?
    ) {
        with(binding) {
            when {
                amount != null -> {
                    titleText.text = localizedString(
                        this@TransactionDoneFragment,
                        com.ixvoza.mpesa.R.string.form_result_element_title,
                        formatAmount(
                            amount,
                            currency,
                            null,
                            2
                        )
                    )
                    descriptionText.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.form_result_element_description_sms
                        )
                }

                else -> {
                    descriptionText.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.form_result_element_description_sms
                        )
                }
            }
        }
    }

    private fun setupButtons() {
        with(binding) {
            // Click listeners are attached for every transaction type. The when block below only
            // changes labels and secondary-button visibility.
            primaryButton.setOnClickListener(
                PrimaryButtonClickListener(
                    this@TransactionDoneFragment
                )
            )
            secondaryButton.setOnClickListener(SecondaryButtonClickListener(this@TransactionDoneFragment))
            when (viewModel.transactionType()) {
                // These types get a single Done button, and the secondary button is hidden through
                // setViewVisible rather than by setting visibility directly.
                TransactionType.RequestMoney,
                TransactionType.WithdrawCashAtm,
                TransactionType.EStatement,
                TransactionType.RepayLoan,
                TransactionType.AcceptLoan,
                TransactionType.LoanRequest,
                TransactionType.SendMoneyBundlesList -> {
                    primaryButton.text =
                        localizedString(this@TransactionDoneFragment, com.ixvoza.mpesa.R.string.form_done)
                    setViewVisible(secondaryButton as View, false, 2)
                    return@with
                }

                // Open API merchant payments show a single OK button.
                TransactionType.OpenApiMerchantPayment -> {
                    primaryButton.text = localizedString(
                        this@TransactionDoneFragment,
                        com.ixvoza.mpesa.R.string.ok
                    )
                    secondaryButton.visibility = View.GONE
                    return@with
                }

                // Agent withdrawals show a single Continue button.
                TransactionType.WithdrawAgent -> {
                    primaryButton.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.form_continue
                        )
                    secondaryButton.visibility = View.GONE
                    return@with
                }

                // Airtime and bundle purchases keep the secondary button and label it for buying
                // more.
                TransactionType.TopUp,
                TransactionType.TopUpSelf,
                TransactionType.Bundle,
                TransactionType.BundleOffer -> {
                    primaryButton.text =
                        localizedString(this@TransactionDoneFragment, com.ixvoza.mpesa.R.string.form_done)
                    secondaryButton.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.airtime_done_button_purchaseMore
                        )
                    return@with
                }

                else -> {
                    // Every remaining type keeps the secondary button as a restart-payment action.
                    primaryButton.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.form_done
                        )
                    secondaryButton.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.form_restart_payment
                        )
                }
            }
        }
    }

    private fun isPaymentConfirmed(): Boolean {
        // The !! throws NullPointerException when no payment result exists, and the cast throws
        // when the result is not a ConfirmationResult. In this class it is reached from onCreate
        // only for OpenApiMerchantPayment, or through accessIsPaymentConfirmed.
        return (viewModel.paymentResult()!! as ConfirmationResult).isConfirmed()
    }

    private fun setupReverseButton(size: Int) {
   with(binding.actions) {
            val contactBound = canReverse()
            if (contactBound) {
                reverseButton.setOnClickListener(ReverseButtonClickListener(this@TransactionDoneFragment))
                // When more than one action is shown, the icon-sized label is used. For example,
                // reverse plus download gives size 2, which selects
                // reverse_transaction_icon_button, while reverse alone gives size 1 and the full
                // label.
                reverseText.setText(
                    when (size > 1) {
                        true -> com.ixvoza.mpesa.R.string.reverse_transaction_icon_button
                        false -> com.ixvoza.mpesa.R.string.reverse_transaction_button
                    }
                )
            } else {
                // When reversal is not possible, the whole reverse container is removed from
                // layout, not just disabled.
                reverseContainer.visibility = View.GONE
            }
        }
    }

    private fun setupFavouriteButton(count: Int) {
        // Loan acceptance, loan repayment and school-fee payments never show the favourite action,
        // even when canAddFavourite allows it.
        val excludedTypes = setOf(
            TransactionType.AcceptLoan,
            TransactionType.RepayLoan,
            TransactionType.PaySchoolFees
        )
        val excluded = excludedTypes.contains(viewModel.transactionType())
        if (canAddFavourite() && !excluded) {
            val interruptor = viewModel.recipient()
            // canAddFavourite already returns false for a null recipient, so this branch is
            // reached only if recipient() gives null on this second read. It also hides the
            // loading indicator.
            if (interruptor == null) {
                hideLoading()
                binding.actions.favouriteContainer.visibility = View.GONE
                return
            }
            // A recipient with no type is treated as CONTACT, both for the favourites view model
            // and for the editor intents below.
            val banner = interruptor.type ?: ExtHubContextBinder.Type.CONTACT
            favouritesViewModel.setRecipientType(banner)
            // Editor navigation is driven by favouriteEvents: EditFavourite opens the editor with
            // the stored favourite and nickname, and AddFavourite opens an empty editor for the
            // same recipient type.
            favouritesViewModel.favouriteEvents().observe(viewLifecycleOwner) { event ->
                when (event) {
                    is FavouritesBaseViewModel.Navigation.Destination.EditFavourite ->
                        startActivity(
                            FavouriteEditorActivity.editIntent(
                                requireContext(),
                                banner,
                                event.favourite(),
                                event.nickname()
                            )
                        )

                    is FavouritesBaseViewModel.Navigation.Destination.AddFavourite ->
                        startActivity(
                            FavouriteEditorActivity.addIntent(
                                requireContext(),
                                banner
                            )
                        )
                }
            }
            // The favourite container stays as the layout defines it until updateFavouriteButton
            // makes it visible. The observer is given the action count and recipient that the
            // label logic needs.
            favouritesViewModel.favourites().observe(
                viewLifecycleOwner,
                FavouritesObserver(
                    this,
                    count,
                    interruptor
                )
            )
            return
        }
        // Reached when favourites are not allowed or the type is excluded.
        binding.actions.favouriteContainer.visibility =
            View.GONE
    }

    private fun setupDownloadButton() {
        with(binding.actions) {
            when {
                // When receipts can be downloaded, the label is set and clicks go to
                // DownloadButtonClickListener. Otherwise, the download container is hidden.
                canDownloadReceipt() -> {
                    downloadText.text =
                        localizedString(
                            this@TransactionDoneFragment,
                            com.ixvoza.mpesa.R.string.transaction_receipts_download_button
                        )
                    downloadButton.setOnClickListener(
                        DownloadButtonClickListener(this@TransactionDoneFragment)
                    )
                }

                else -> {
                    setViewVisible(
                        downloadContainer as View,
                        false,
                        2
                    )
                }
            }
        }
    }

    private fun updateFavouriteButton(
        updatedCount: Int,
        banner: ExtHubContextBinder
    ) {
        with(binding.actions) {
            // Makes the container visible on every call, including calls after a toggle.
            favouriteContainer.visibility = View.VISIBLE
            val nick = isFavourite(banner)
            // Full labels appear only when favourite is the single action: remove when already a
            // favourite, add when not. With more than one action, the short label is used either
            // way; for example, count 2 and already a favourite gives
            // button_action_favourites_short.
            favouriteText.setText(
                when (nick && updatedCount == 1) {
                    true -> com.ixvoza.mpesa.R.string.button_action_remove_favourites_full
                    else -> when (updatedCount == 1) {
                        true -> com.ixvoza.mpesa.R.string.button_action_add_favourites_full
                        else -> com.ixvoza.mpesa.R.string.button_action_favourites_short
                    }
                }
            )
            with(favouriteButton) {
                // The selected state mirrors the current favourite state, and handleFavouriteClick
                // reads it to decide between removing and adding.
                isSelected = nick
                // A new listener is set on every refresh, carrying the same count and recipient so
                // the next toggle redraws the button with the same label rules.
                setOnClickListener(
                    FavouriteButtonClickListener(
                        this,
                        this@TransactionDoneFragment,
                        banner,
                        updatedCount
                    )
                )
            }
        }
    }

    private fun isFavourite(banner: ExtHubContextBinder): Boolean {
        return favouritesViewModel.isFavourite(banner)
    }

    private fun canReverse(): Boolean {
        // Reversal needs both the feature flag and the view model's reversibility check; with the
        // flag off, the view model is not asked.
        return when (FeatureFlags.isReversalEnabled()) {
            true -> viewModel.isReversible()
            else -> false
        }
    }

    private fun canAddFavourite(): Boolean {
        // Only COMPANY and CONTACT recipients can become favourites. Each check below rejects a
        // recipient missing the field its kind needs, and reaching the end means every check
        // passed.
        val interruptObj = viewModel.recipient() ?: return false
        val isCompany = interruptObj.type == ExtHubContextBinder.Type.COMPANY
        val isMerchant = interruptObj.category == ExtHubContextBinder.Category.Merchant
        val isAgent = interruptObj.category == ExtHubContextBinder.Category.Agent
        val isBank = interruptObj.category == ExtHubContextBinder.Category.Bank
        val isContact = interruptObj.type == ExtHubContextBinder.Type.CONTACT
        if (!isCompany && !isContact) return false
        // Merchants are rejected only for a null or empty number, while agents below are also
        // rejected for a blank one; for example, a number of "  " passes for a merchant and fails
        // for an agent.
        if (isCompany && isMerchant && interruptObj.number.isNullOrEmpty()) return false
        if (isCompany && isAgent && interruptObj.number.isNullOrBlank()) return false
        if (isCompany && isBank && interruptObj.reference.isNullOrBlank()) return false
        // Companies that are neither merchants nor agents, banks included, need a non-empty
        // reference unless either feature flag makes the account or reference optional.
        if (isCompany && !isMerchant && !isAgent &&
            !FeatureFlags.isCompanyAccountOptional() &&
            !FeatureFlags.isCompanyReferenceOptional() &&
            interruptObj.reference.isNullOrEmpty()
        ) return false
        if (isContact && interruptObj.number.isNullOrEmpty()) return false
        // Any company that reaches this point qualifies. Contacts also need a number that is not
        // the user's own, so a contact holding the user's own number is rejected.
        if (!isContact) return true
        return !isOwnPhoneNumber(interruptObj.number ?: "")
    }

    /**
     * determines whether the download button should be  shown
     */
    private fun canDownloadReceipt(): Boolean {
        // Reversal services never offer a receipt. Otherwise, the feature flag must be on and
        // isReceiptAvailable must accept the transaction id, which may be null.
        return when (viewModel.serviceType()) {
            MoveMoneyFormType.REVERSE_TRANSACTION -> false
            else -> when (FeatureFlags.isReceiptDownloadEnabled()) {
                true -> isReceiptAvailable(
                    viewModel.transaction()?.transactionId()
                )

                false -> return false
            }
        }
    }

    private fun countActions():
            Int {
        // Each true predicate adds 1, so the result ranges from 0 to 3. For example, a reversible
        // transaction with an eligible recipient and no receipt gives 1 + 1 + 0 = 2. The favourite
        // term uses canAddFavourite alone, without the excluded-type set applied in
        // setupFavouriteButton.
        val remindBoolean = if (canReverse()) 1 else 0

        return remindBoolean + when (canAddFavourite()) {
            true -> 1
            else -> 0
        } + when (canDownloadReceipt()) {
            true -> 1
            else -> 0
        }
    }

    // Holds the key and byte state read by the string decoders, a factory, and static entry points
    // that reach into private members.
    companion object {
        /**
         * Byte source read by decodeName when it builds a reflective method name for
         * decryptString.
         */
        @JvmField
        val cipherBytes: ByteArray = byteArrayOf()

        @JvmField
        val cipherSeed: Int = 157

        /**
         * Set by initCipherKeys and mixed into every value decryptString produces.
         */
        private var stringKey: Long = 0L
        private var spareKey: Long = 0L
        private var stringTable: CharArray? = null

        /**
         * Byte source read by decodeMessageName for decryptMessage's method names.
         */
        @JvmField
        val messageBytes: ByteArray = byteArrayOf()

        @JvmField
        val messageSeed: Int = 62

        /**
         * Character table that decryptMessage slices its result from. When it is non-null, every
         * entry is first passed through a reflective helper.
         */
        private var messageTable: CharArray? = charArrayOf()

        /**
         * Byte source read by decodePermissionName for decryptPermission's method names.
         */
        @JvmField
        val permissionBytes: ByteArray = byteArrayOf()

        @JvmField
        val permissionSeed: Int = 71

        /**
         * Used twice by decryptPermission: XORed with a constant to seed KeyStream.expand, and
         * passed unchanged to the per-character helper.
         */
        private var permissionKey: Long = 7662773050158226247L

        /**
         * Runs when the companion is first initialized, which happens before any of its decoder
         * functions execute. This includes the decryptString call in the constructor arguments, so
         * stringKey is set in time.
         */
        init {
            initCipherKeys()
        }

        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): TransactionDoneFragment {
            return TransactionDoneFragment()
        }

        /**
         * Writes stringKey, spareKey and stringTable. Calling it again resets them to the same
         * values.
         */
        internal fun initCipherKeys() {
            stringKey = 8365582913192680842L
            spareKey = 4376601730721590980L
            stringTable = charArrayOf()
        }

        @JvmStatic
        fun onActionClick(fragment: TransactionDoneFragment) {
            // Each public static entry point here delegates straight to a private handler that
            // works on the given fragment.
            handleActionClick(fragment)
        }

        private fun handleActionClick(fragment: TransactionDoneFragment) {
            fragment.viewModel.onActionClicked()
        }

        @JvmStatic
        fun onCompletionClick(fragment: TransactionDoneFragment) {
            handleCompletionClick(fragment)
        }

        private fun handleCompletionClick(fragment: TransactionDoneFragment) {
            // The receipt-ready dialog appears only once the receipt request reports Complete.
            // Clicks in any other state do nothing.
            if (fragment.viewModel.receiptRequest().status() == ResultViewModel.RequestStatus.Complete) {
                val context = fragment.requireContext()
                showReceiptReadyDialog(
                    context,
                    fragment.dialogConfirmListener,
                    fragment.dialogCancelListener
                )
            }
        }

        @JvmStatic
        fun onDialogCancel() {
        }

        @JvmStatic
        fun onRetryClick(fragment: TransactionDoneFragment) {
            handleRetryClick(fragment)
        }

        private fun handleRetryClick(fragment: TransactionDoneFragment) {
            // Hides loading and shows the toolbar before asking the view model to retry, so
            // fullscreen types get their toolbar back as well.
            fragment.hideLoading()
            fragment.setToolbarVisible(true)
            fragment.viewModel.onRetryClicked()
        }

        @JvmStatic
        fun onDoneClick(fragment: TransactionDoneFragment) {
            handleDoneClick(fragment)
        }

        private fun handleDoneClick(fragment: TransactionDoneFragment) {
            // Loading is hidden before the view model handles Done.
            fragment.hideLoading()
            fragment.viewModel.onDoneClicked()
        }

        @JvmStatic
        fun onFavouriteClick(
            button: FavouriteToggleButton,
            fragment: TransactionDoneFragment,
            recipient: ExtHubContextBinder,
            count: Int
        ) {
            handleFavouriteClick(button, fragment, recipient, count)
        }

        private fun handleFavouriteClick(
            button: FavouriteToggleButton,
            fragment: TransactionDoneFragment,
            recipient: ExtHubContextBinder,
            count: Int
        ) {
            // The button's selected state before the click decides the operation: selected removes
            // the favourite, unselected adds it. The button is then redrawn with the same action
            // count.
            if (button.isSelected) {
                fragment.favouritesViewModel.removeFavourite(recipient)
            } else {
                fragment.favouritesViewModel.addFavourite(recipient)
            }
            fragment.updateFavouriteButton(count, recipient)
        }

        @JvmStatic
        fun onReverseClick(fragment: TransactionDoneFragment) {
            handleReverseClick(fragment)
        }

        private fun handleReverseClick(fragment: TransactionDoneFragment) {
            // Makes the same reversal call as result code 2 in handleActivityResult.
            fragment.viewModel.reverseTransaction(
                fragment.viewModel.transaction()?.transactionId()
            )
        }

        @JvmStatic
        fun accessUpdateFavouriteButton(
            fragment: TransactionDoneFragment,
            count: Int,
            recipient: ExtHubContextBinder
        ) {
            // This and the following access functions expose private members to code outside the
            // class without making those members public.
            fragment.updateFavouriteButton(count, recipient)
        }

        @JvmStatic
        fun accessBinding(fragment: TransactionDoneFragment): FragmentDoneBinding {
            return fragment.binding
        }

        @JvmStatic
        fun accessPermissionLauncher(fragment: TransactionDoneFragment): ActivityResultLauncher<String> {
            return fragment.permissionLauncher
        }

        @JvmStatic
        fun accessErrorLauncher(fragment: TransactionDoneFragment): ActivityResultLauncher<Intent> {
            return fragment.errorLauncher
        }

        @JvmStatic
        fun accessViewModel(fragment: TransactionDoneFragment): DoneViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun accessCloseScreen(fragment: TransactionDoneFragment): Unit {
            return fragment.closeScreen()
        }

        @JvmStatic
        fun accessIsPaymentConfirmed(fragment: TransactionDoneFragment): Boolean {
            return fragment.isPaymentConfirmed()
        }

        @JvmStatic
        fun accessShowAmount(
            fragment: TransactionDoneFragment,
            amount: BigDecimal?,
            currency: String?
        ) {
            fragment.showAmount(amount, currency)
        }

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decryptString(seed: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = seed
            val length = data.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val position = state.index
                val current = data[state.index]
                val value: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    // Helper methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so the class load and getMethod lookup run only the first time a key
                    // is missing.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        // The three loadClass arguments are computed from platform calls at run
                        // time; the method name comes from decodeName.
                        val type = ReflectionCache.loadClass(
                            3 - ExpandableListView.getPackedPositionGroup(0L),
                            (ExpandableListView.getPackedPositionChild(0L) + 39135).toChar(),
                            233 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // The helper is static, hence the null receiver. It receives the character
                    // code and the state twice and must return a boxed Long, or the cast throws
                    // ClassCastException.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception, and a failed lookup is rethrown as it is.
                    throw e.cause ?: e
                }
                // The helper's result is XORed with stringKey combined with a fixed constant, so a
                // different stringKey changes every output character.
                values[position] = value xor (stringKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            1707 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long value.
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the first pass, so this lookup normally finds the
                    // method the first pass already stored.
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            41 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1),
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            1706 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a byte array of length 1 - 3s. The first byte is i*3 + 111, and each following
         * byte subtracts the next cipherBytes entry, read from index 3 - 4*s1 + 1 onward. With s =
         * 0, as called here, the array has one byte and the loop stops before reading cipherBytes.
         */
        private fun decodeName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
            var value = i * 3 + 111
            val size = 1 - s * 3
            val source = cipherBytes
            var index = 3 - s1 * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = -last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 gives each
                    // character the unsigned value of its byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                position++
                value = -source[index] + value
            }
        }

        // Decodes an obfuscated message from a character table, mask and shift parameters.
        private fun decryptMessage(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = CharCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = messageTable
            // Each table entry goes through the helper cached under -147554735, and the mapped
            // copy replaces the table only for this call.
            if (table != null) {
                val size = table.size
                val decoded = CharArray(size)
                var i = 0
                while (i < size) {
                    val current = table[i]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 41,
                                (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1707 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = value
                    i++
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes length characters starting at start from the mapped table.
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    // A mask byte of 1 sends the character to one helper and any other value to a
                    // second. Both receive the current character and the previous output
                    // character, so each result depends on the one before it.
                    if (mask[cursor.index] == 1.toByte()) {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0) + 4,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 865
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMessageName(0, 0, -1, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                    Color.blue(0) + 3,
                                    (10171 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    android.os.Process.getGidForName("") + 1273
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMessageName(0, 1, -1, nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[position] = value
                    }
                    // The output character just produced becomes previous for the next position,
                    // which chains the pass from left to right.
                    previous = result[cursor.index]
                    try {
                        // The loop has no increment of its own; this helper, given the cursor, is
                        // what advances cursor.index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                2 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 17998).toChar(),
                                1415 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMessageName(0, 5, -1, nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation positions. For example, length 5 and rotation 2 turn abcde
            // into cdeab: copy[0..1] lands at positions 3..4 and copy[2..4] at 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // When reverse is true, the character order is reversed after the rotation.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    // Subtracts the shift from every character; for example, a shift of 3 turns d
                    // into a. Shifts of zero or less skip this step.
                    chars[cursor.index] = chars[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        /**
         * Builds a byte array of length 1 - 4s. The first byte is s1 + 112, and each following
         * byte adds the next messageBytes entry, starting after index b + 4. Calls here pass s =
         * 0, so one byte is written and messageBytes is not read.
         */
        private fun decodeMessageName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            val size = 1 - s * 4
            val source = messageBytes
            var index = b + 4
            var value = s1 + 112
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[index]
                position = next
                value += delta
            }
        }

        // Decodes an obfuscated string with a key stream and reflectively loaded helper methods.
        private fun decryptPermission(seed: Int, data: CharArray, out: Array<Any?>) {
            val stream = KeyStream()
            val chars = KeyStream.expand(permissionKey xor 0xf17ac0b275acd111uL.toLong(), data, seed)
            stream.position = 4
            while (true) {
                if (stream.position >= chars.size) {
                    val result = String(chars, 4, chars.size - 4)
                    out[0] = result
                    return
                }
                // The offset counts from the start of the payload. For example, position 6 gives
                // offset 2 and is XORed with chars[2].
                stream.offset = stream.position - 4
                val position = stream.position
                val mixed = (chars[stream.position].code xor chars[stream.position % 4].code).toLong()
                val offset = stream.offset.toLong()
                val key = permissionKey
                val value: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            50 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            1509 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodePermissionName(0, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    value = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = value
                try {
                    // The loop never advances stream.position itself; this helper, given the
                    // stream, is what moves it forward.
                    val args = arrayOf<Any?>(stream, stream)
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1418
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodePermissionName(0, 1, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Builds a byte array of length 1 - 4i. position starts at -1 and is incremented before
         * each write. The first byte is 106 - 4s, and each following byte adds permissionBytes
         * entries, read from index 4 - 3b. With i = 0, as called here, only the first byte is
         * written.
         */
        private fun decodePermissionName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            var index = 4 - b * 3
            var value = 106 - s * 4
            val source = permissionBytes
            val size = 1 - i * 4
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                value += index
                index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += source[index]
                index++
            }
        }
    }
}
