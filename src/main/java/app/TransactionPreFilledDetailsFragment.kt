/*
 * Shows the details of a pre-filled money request or peer-to-peer loan, and offers the buttons
 * that act on it. In onCreate the fragment takes the request from the parent fragment's shared
 * TransactionViewModel. It hands that request to its own PreFilledRequestViewModel and records a
 * transaction type, and isSendMoneyRequest then steers every later branch. onViewCreated
 * subscribes to the view model's streams, and each result either calls refreshUi or launches a
 * result activity whose result code comes back through activityResultLauncher. refreshUi is the
 * common path: it syncs status from the shared request, fills the list adapter and rebuilds the
 * two buttons. The companion object builds strings from its tables through helper methods looked
 * up by reflection and cached in ReflectionCache.methods.
 */
package app

import core.viewBinding
import common.TransactionType
import core.localizedText
import core.localizedString
import base.BaseFragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import o.CharDecoderState
import o.CipherCursor
import o.ReflectionCache
import o.LendingRequest
import o.EventObserver
import o.LoadingHost
import o.SessionViewModel
import shared.BlockedUsers
import androidx.appcompat.app.AppCompatActivity

/**
 * The first superclass argument is the interned string returned by decodeText. The second argument
 * is the layout this fragment inflates.
 */
class TransactionPreFilledDetailsFragment : BaseFragment(
    decodeText(44867 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern(),
    R.layout.fragment_transaction_pre_filled_details
) {
    private val binding by viewBinding(FragmentTransactionPreFilledDetailsBinding::bind)

    /**
     * Resolved lazily against the parent fragment, so the request, transaction type and
     * transaction list are shared with the parent and its other children. The first access throws
     * if the fragment has no parent.
     */
    private val transactionViewModel: TransactionViewModel by lazy {
        requireParentFragment().getViewModel<TransactionViewModel>()
    }

    /**
     * Koin injects two constructor parameters: a SessionViewModel resolved on this fragment and
     * the same TransactionViewModel the parent holds.
     */
    private val viewModel: PreFilledRequestViewModel by viewModel {
        parametersOf(
            getViewModel<SessionViewModel>(),
            requireParentFragment().getViewModel<TransactionViewModel>()
        )
    }

    /**
     * Starts as true and becomes false in onCreate only when a request exists and is not a
     * SendMoneyRequest. With no request at all, the screen is treated as a send-money request.
     */
    private var isSendMoneyRequest = true
    /**
     * Assigned in onCreate, which every caller of refreshUi runs after.
     */
    private lateinit var detailsAdapter: PreFilledDetailsAdapter

    /**
     * Registered in onViewCreated only when the request is shown fullscreen, so in that mode the
     * system back press closes the screen.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()
        }
    }

    /**
     * Registered in a field initializer so that it exists before the fragment reaches the created
     * state, which the Activity Result API requires. Each activity this fragment starts reports
     * back here, and result codes other than the four handled ones are ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                2 -> handleSuccessfulResult()
                7 -> refreshUi()
                // Closes the whole flow when the parent's child back stack holds one entry or
                // none, and otherwise pops only the top entry.
                16 -> {
                    val childFragmentManager = requireParentFragment().childFragmentManager
                    if (childFragmentManager.backStackEntryCount <= 1) {
                        close()
                    } else {
                        childFragmentManager.popBackStack()
                    }
                }
                // Reloads only for send-money requests; for loans this code is ignored.
                24 -> if (isSendMoneyRequest) viewModel.reloadRequest()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here. Later reads of the shared request happen in refreshUi and
        // rejectIfRequesterBlocked.
        val fetchedPreFilledRequest = transactionViewModel.preFilledRequest()

        if (fetchedPreFilledRequest != null) {
            isSendMoneyRequest =
                fetchedPreFilledRequest is PreFilledRequest.SendMoneyRequest
            // The request is handed over before loadLoanDetails, so the loan load runs against the
            // request that was just set.
            viewModel.setRequest(fetchedPreFilledRequest)

            if (!isSendMoneyRequest) {
                viewModel.loadLoanDetails()
            }
        }

        // handleSuccessfulResult branches on this type when a launched activity returns result
        // code 2.
        transactionViewModel.setTransactionType(
            if (isSendMoneyRequest) {
                TransactionType.RequestMoney
            } else {
                TransactionType.LoanRequestUpdateStatus
            }
        )

        // The adapter gets the shared view model; its items are replaced on each refreshUi call.
        detailsAdapter = PreFilledDetailsAdapter(transactionViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In fullscreen mode, the bottom navigation is hidden and back presses are routed to
        // close() for as long as the view lives.
        if (viewModel.request().displaySettings().isFullscreen) {
            applyFullscreenStyle()
            val activity = requireActivity()
            setBottomNavigationVisible(false)
            activity.onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )
        }

        // Every emission of the request rechecks the blocked-requester rule; that check casts to
        // SendMoneyRequest, so it only holds for send-money requests.
        viewModel.requestUpdates().observe(viewLifecycleOwner) { rejectIfRequesterBlocked() }
        // A successful step refreshes the screen. Only a final, non-intermediate success also
        // reloads the parent's transactions and reports completion. A failure opens the result
        // screen only when it carries a message, and it passes no status.
        viewModel.transactionResult().observe(viewLifecycleOwner, EventObserver<TransactionResult> { result ->
            if (result.isSuccessful()) {
                refreshUi()
                if (!result.isIntermediate()) {
                    transactionViewModel.refreshTransactions()
                    viewModel.onTransactionCompleted()
                }
            } else {
                result.message()?.let { openResult(it, null) }
            }
        })

        // A failure opens the result screen with the loan status name, or null when there is no
        // status. A success refreshes the screen first and then reacts to the new status; statuses
        // other than the three listed only refresh.
        viewModel.loanActionResult().observe(viewLifecycleOwner, EventObserver<LoanActionResult> { result ->
            if (!result.isSuccessful()) {
                openResult(result.message(), result.loanStatus()?.name)
            } else {
                refreshUi()
                when (result.loanStatus()) {
                    LendingRequest.Status.PARTIALLY_PAID -> {
                        transactionViewModel.refreshTransactions()
                        viewModel.onTransactionCompleted()
                    }
                    // A rejection opens the loan result screen without extras. Its result code
                    // then flows back through activityResultLauncher.
                    LendingRequest.Status.REJECTED -> {
                        activityResultLauncher.launch(
                            LoanResultActivity.createIntent(requireContext(), result.loanStatus()),
                            null
                        )
                    }
                    // A pending loan opens the loan result screen with two extras: the
                    // counterparty and the formatted amount. The cast to LoanPaymentRequest holds
                    // because loan results come from loan requests.
                    LendingRequest.Status.PENDING -> {
                        val context = requireContext()
                        val loanStatus = result.loanStatus()
                        val extras = Bundle().apply {
                            val request = viewModel.request() as PreFilledRequest.LoanPaymentRequest
                            // The extra's key comes from decodeBundleKey, whose arguments are
                            // mixed with framework calls. Each key is interned.
                            putString(
                                decodeBundleKey(
                                    ExpandableListView.getPackedPositionChild(0L) - 818813081,
                                    1074609217 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 25).toByte(),
                                    -100 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                                    (-14 - TextUtils.getCapsMode("", 0, 0)).toShort()
                                ).intern(),
                                request.counterparty()
                            )
                            putString(
                                decodeBundleKey(
                                    TextUtils.indexOf("", "") - 818813093,
                                    1074609227 - Drawable.resolveOpacity(0, 0),
                                    (-120 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toByte(),
                                    -101 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    (93 - Color.argb(0, 0, 0, 0)).toShort()
                                ).intern(),
                                formatAmount(request.amount, request.currency)
                            )
                        }
                        // The context and status were captured before the Bundle was built, and
                        // both are passed with the extras.
                        activityResultLauncher.launch(
                            LoanResultActivity.createIntent(context, loanStatus, extras),
                            null
                        )
                    }
                    else -> {}
                }
            }
        })
        // Any refresh event rebuilds the list and buttons.
        viewModel.refreshEvents().observe(viewLifecycleOwner) { refreshUi() }

        binding.recycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = detailsAdapter
            // Draws a divider using the given drawable between the rows of the detail list.
            addItemDecoration(
                DividerDecoration(
                    requireContext(),
                    1,
                    R.drawable.form_confirmation_item_decorator
                )
            )
            // Removing the item animator stops setItems from animating row changes on every
            // refresh.
            itemAnimator = null
        }
        // The toolbar and menu are set up before the first refreshUi, and that first refresh fills
        // the list and buttons.
        setupToolbar()
        refreshUi()
    }

    override fun onResume() {
        super.onResume()
        // For send-money requests, the options menu is rebuilt so that the block item reflects the
        // current blocked list. The request is then rechecked and the screen refreshed after
        // returning from another screen.
        if (isSendMoneyRequest) {
            requireActivity().invalidateOptionsMenu()
            rejectIfRequesterBlocked()
            refreshUi()
        }
        viewModel.onScreenResumed()
        // The bottom navigation is shown again on every resume unless the request is fullscreen.
        setBottomNavigationVisible(!viewModel.request().displaySettings().isFullscreen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the fullscreen flag on the request returned by the view model when the fragment
        // is destroyed.
        viewModel.request().displaySettings().isFullscreen = false
    }

    /**
     * All three conditions must hold: the user is the payer, the requester is on the blocked list,
     * and the request is still PENDING. The status is then set to REJECTED on the parent's shared
     * request, not on this view model's request. The next refreshUi copies that status across.
     */
    private fun rejectIfRequesterBlocked() {
        val sendMoneyRequest =
            viewModel.request() as PreFilledRequest.SendMoneyRequest
        if (
            isUserPhoneNumber(sendMoneyRequest.payer().phoneNumber())
            && BlockedUsers.isBlocked(
                sendMoneyRequest.requester().phoneNumber()
            )
            && sendMoneyRequest.status() == MoneyRequest.Status.PENDING
        ) {

            val preFilledRequest = transactionViewModel.preFilledRequest().run {
                this as PreFilledRequest.SendMoneyRequest
            }

            preFilledRequest.setStatus(MoneyRequest.Status.REJECTED)

        }
    }

    /**
     * Asks for confirmation before blocking, and names the user by name when one exists, else by
     * phone number. Confirming shows the host activity's loading state through LoadingHost and
     * then calls BlockedUsers.block. Cancelling only dismisses the dialog.
     */
    private fun showBlockUserDialog(phoneNumber: String, name: String?) {
        val context = requireContext()
        ConfirmationDialog(
            context = context,
            title = localizedString(R.string.blocked_users_block_dialog_title),
            message = localizedString(
                R.string.blocked_users_block_dialog_description,
                name ?: phoneNumber
            ),
            positiveButton = localizedString(R.string.blocked_users_block_dialog_block).uppercase(Locale.getDefault()),
            onPositiveButtonClick = {
                (activity as LoadingHost)
                    .updateWhileLoading(localizedString(R.string.blocked_users_block_in_progress))

                BlockedUsers.block(phoneNumber, name)
            },
            negativeButton = localizedString(R.string.blocked_users_block_dialog_cancel).uppercase(Locale.getDefault()),
            onNegativeButtonClick = { dialog -> dialog.dismiss() },
            cancelable = true
        ).show()
    }

    /**
     * Picks the counterpart to block: if the user is the payer, the counterpart is the requester;
     * otherwise it is the payer.
     */
    private fun setupBlockUserMenuItem(blockUsersItem: MenuItem) {
        val sendMoneyRequest =
            viewModel.request() as PreFilledRequest.SendMoneyRequest

        val firstPhoneNumber = sendMoneyRequest.requester().phoneNumber()
        val secondPhoneNumber = sendMoneyRequest.payer().phoneNumber()
        val firstName = sendMoneyRequest.requester().name()
        val secondName = sendMoneyRequest.payer().name()

        // Example: when the payer's number is the user's and the requester is already blocked,
        // isFirstNumberBlocked is true and the item is hidden. When the requester is not blocked,
        // the item is shown and blocks the requester.
        val isOwnPhoneNumber = isUserPhoneNumber(secondPhoneNumber)
        val isFirstNumberBlocked = isOwnPhoneNumber && BlockedUsers.isBlocked(firstPhoneNumber)
        val isSecondNumberBlocked = isOwnPhoneNumber.not() && BlockedUsers.isBlocked(
            secondPhoneNumber
        )

        if (isFirstNumberBlocked || isSecondNumberBlocked) {
            blockUsersItem.setItemShown(false)
            return
        }

        val blockUserNumber = if (isOwnPhoneNumber) firstPhoneNumber else secondPhoneNumber
        val blockUserName = if (isOwnPhoneNumber) firstName else secondName

        blockUsersItem.setItemShown(true)
        // Returning true marks the click as handled.
        blockUsersItem.setOnMenuItemClickListener {
            showBlockUserDialog(blockUserNumber, blockUserName)
            true
        }
    }

    /**
     * Runs when a launched activity returns code 2. The two loan-request types both accept the
     * loan with the selected value as text. Otherwise, mark-as-paid takes priority over a
     * RepayLoan repayment, and any remaining type completes a payment to the current payee for the
     * current amount.
     */
    private fun handleSuccessfulResult() {
        when {
            transactionViewModel.transactionType() == TransactionType.LoanRequestUpdateStatus -> viewModel.acceptLoanRequest(
                viewModel.selectedValue().toString()
            )
            transactionViewModel.transactionType() == TransactionType.AcceptLoan -> viewModel.acceptLoanRequest(
                viewModel.selectedValue().toString()
            )
            else -> when {
                viewModel.isMarkingAsPaid() -> viewModel.updateLoan(
                    markAsPaid = true
                )
                transactionViewModel.transactionType() == TransactionType.RepayLoan -> viewModel.updateLoan(
                    viewModel.selectedValue().toString()
                )
                else -> viewModel.completePayment(
                    viewModel.payee(),
                    viewModel.payAmount()
                )
            }
        }
    }

    /**
     * The toolbar is set on the activity's support action bar, and nothing is set there when the
     * activity has none.
     */
    private fun setupToolbar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            title = localizedString(R.string.request_money_details_title)
            setDisplayHomeAsUpEnabled(true)
            hasToolbarMenu = true

            // A white-tinted close icon is set only when the request is not fullscreen.
            if (!viewModel.request().displaySettings().isFullscreen) {
                closeIcon = requireContext().tintedDrawable(R.drawable.si_close, R.color.white)
            }
        }

        // The menu is cleared on each build, so repeated invalidations from onResume do not stack
        // items. Only send-money requests get the block-user item.
        setupOptionsMenu(
            onCreateMenu = { menu, inflater ->
                menu.clear()
                if (isSendMoneyRequest) {
                    inflater.inflate(R.menu.menu_blocked_users, menu)
                    val item = menu.findItem(R.id.action_blocked_users)
                    setupBlockUserMenuItem(item)
                }
            },
            onMenuItemSelected = { item ->
                if (item.itemId == R.id.action_done) requireActivity().onBackPressed()
                true
            }
        )
    }

    /**
     * When the parent flags the request as updated, the flag is cleared and a reload starts, and
     * the list and buttons are left untouched on this call. Otherwise, the status of the parent's
     * shared request is copied into this view model's request before the items and buttons are
     * rebuilt.
     */
    private fun refreshUi() {
        if (isSendMoneyRequest) {
            if (transactionViewModel.isRequestUpdated()) {
                transactionViewModel.clearRequestUpdated()
                viewModel.reloadRequest()
                return
            }

            transactionViewModel
                .preFilledRequest()?.also {

                    // Both casts assume send-money requests, which this branch guarantees for the
                    // view model side.
                    viewModel
                        .request()
                        .run { this as PreFilledRequest.SendMoneyRequest }
                        .setStatus((it as PreFilledRequest.SendMoneyRequest).status())
                }
        }

        detailsAdapter.setItems(viewModel.detailItems())

        updateButtons()
    }

    /**
     * The buttons follow the request kind fixed in onCreate.
     */
    private fun updateButtons() {

        if (isSendMoneyRequest) {
            setupRequestButtons()
            return
        }

        setupLoanButtons()
    }

    /**
     * Hides both buttons with GONE, since isVisible = false leaves no space.
     */
    private fun hideButtons() {
        with(binding) {
            firstButton.isVisible = false
            secondButton.isVisible = false
        }
    }

    /**
     * The default labels are set first and then overridden per loan status and direction; SENT
     * marks loans from the user's side.
     */
    private fun setupLoanButtons() {
        val state = statusFor(
            TransactionType.LoanRequest
        )

        val loanStage =
            (viewModel.request() as PreFilledRequest.LoanPaymentRequest).direction

        with(binding) {

            firstButton.text = localizedString(R.string.request_money_accept_payment_title)
            secondButton.text = localizedString(R.string.request_money_reject_payment_title)

            when (state) {
                // A pending SENT loan only offers a reminder and hides the second button. Any
                // other pending loan offers accept and reject.
                LendingRequest.Status.PENDING -> {

                    if (
                        loanStage == LendingRequest.Direction.SENT
                    ) {

                        with(firstButton) {
                            text = localizedString(R.string.p2p_lending_send_reminder_button)
                            setOnClickListener { viewModel.sendReminder() }
                        }

                        secondButton.setVisibleOrGone(false)
                        return
                    }

                    // Prepares acceptance in this view model before the parent starts the accept
                    // flow.
                    firstButton.setOnClickListener {
                        viewModel.prepareLoanAcceptance()
                        transactionViewModel.acceptLoan()
                    }
                    secondButton.setOnClickListener { showRejectLoanDialog(secondButton.context) }
                }

                // A fully paid SENT loan shows no buttons. Otherwise, the first button rates the
                // customer and is visible only when canRateCustomer allows it.
                LendingRequest.Status.FULLY_PAID -> {

                    if (loanStage == LendingRequest.Direction.SENT) hideButtons()
                    else {
                        firstButton.run {
                            setVisibleOrGone(viewModel.canRateCustomer())
                            text = localizedString(R.string.p2p_lending_rate_customer)
                            val ratingListener = object : RatingListener {
                                override fun onRatingSelected(rating: Int) {
                                    viewModel.rateCustomer(rating)
                                }
                            }
                            setOnClickListener {
                                // Each click creates a new dialog in the parent's child fragment
                                // manager. Each rating chosen there is forwarded to rateCustomer.
                                val dialog = RateCustomerDialog.newInstance()
                                dialog.setRatingListener(ratingListener)
                                dialog.show(requireParentFragment().childFragmentManager, null)
                            }
                        }

                        secondButton.setVisibleOrGone(false)
                    }

                }

                // A partially paid loan offers repayment on the SENT side and mark-as-paid on the
                // other side, and the second button is hidden in both cases.
                LendingRequest.Status.PARTIALLY_PAID -> {

                    with(firstButton) {

                        if (loanStage == LendingRequest.Direction.SENT) {
                            text = localizedString(R.string.p2p_lending_repay_title)
                            setOnClickListener {
                                // Prepares repayment in this view model before the parent starts
                                // the repay flow.
                                viewModel.prepareLoanRepayment()
                                transactionViewModel.repayLoan()
                            }
                            secondButton.setVisibleOrGone(false)
                        } else {
                            text = localizedString(R.string.p2p_lending_mark_as_paid_button)
                            setOnClickListener { viewModel.updateLoan(markAsPaid = true) }
                            secondButton.setVisibleOrGone(false)
                        }
                    }
                }
                else -> hideButtons()
            }
        }
    }

    /**
     * When the user is the requester of a pending request, the buttons mark it paid or cancel it.
     * A payer gets pay and reject instead. Every finished status only offers deletion. A value
     * outside these cases, such as TransactionType.None from statusFor, changes nothing.
     */
    private fun setupRequestButtons() {
        with(binding) {
            firstButton.text = localizedString(R.string.request_money_accept_payment_title)
            secondButton.text = localizedString(R.string.request_money_reject_payment_title)

            when (statusFor(TransactionType.PayPerson)) {

                MoneyRequest.Status.PENDING -> {
                    if (
                        isUserPhoneNumber(
                            (viewModel
                                .request() as PreFilledRequest.SendMoneyRequest)
                                .requester().phoneNumber()
                        )
                    ) {
                        with(firstButton) {
                            text = localizedString(R.string.request_money_mark_as_paid_button)
                            setOnClickListener { viewModel.updateRequest(MoneyRequest.Status.MARKED_AS_PAID) }
                        }

                        with(secondButton) {
                            text = localizedString(R.string.request_money_cancel_request_button)
                            setOnClickListener { viewModel.updateRequest(MoneyRequest.Status.CANCELED) }
                        }
                    } else {
                        // Payment is handed to the parent's flow. Its completion comes back as a
                        // transaction result or through result code 2.
                        firstButton.setOnClickListener { transactionViewModel.payRequest() }
                        secondButton.setOnClickListener { viewModel.updateRequest(MoneyRequest.Status.REJECTED) }
                    }

                }

                MoneyRequest.Status.MARKED_AS_PAID,
                MoneyRequest.Status.PAID,
                MoneyRequest.Status.REJECTED,
                MoneyRequest.Status.CANCELED,
                MoneyRequest.Status.EXPIRED -> {

                    with(firstButton) {
                        text = localizedString(R.string.request_money_delete_button)
                        setOnClickListener { viewModel.updateRequest(delete = true) }
                    }

                    // Uses isGone, which sets visibility to GONE.
                    secondButton.isGone = true

                }
            }
        }
    }

    /**
     * Returns the enum type for the kind of request: MoneyRequest.Status for PayPerson,
     * LendingRequest.Status for LoanRequest. Any other type yields TransactionType.None. The casts
     * assume the matching request subtype.
     */
    private fun statusFor(loanStage: TransactionType): Enum<*> {
        val preFilledRequest = viewModel.request()
        return when (loanStage) {
            TransactionType.PayPerson -> (preFilledRequest as PreFilledRequest.SendMoneyRequest).status()
            TransactionType.LoanRequest -> (preFilledRequest as PreFilledRequest.LoanPaymentRequest).status
            else -> TransactionType.None
        }
    }

    /**
     * A null message is passed as an empty string. The result activity reports back through
     * activityResultLauncher like every other screen started here.
     */
    private fun openResult(
        message: String?,
        status: String?
    ) {
        val intent = TransactionResultActivity.createIntent(
            requireContext(),
            message ?: "",
            status
        )

        activityResultLauncher.launch(intent, null)
    }

    /**
     * Confirming records the REJECTED repayment type in this view model first, then starts the
     * parent's reject flow, then dismisses the dialog.
     */
    private fun showRejectLoanDialog(context: Context) {
        ConfirmationDialog(
            context = context,
            title = context.localizedText(R.string.p2p_lending_reject_dialog_title),
            message = context.localizedText(R.string.p2p_lending_reject_dialog_message),
            positiveButton = context.localizedText(R.string.p2p_lending_reject_dialog_button_reject),
            onPositiveButtonClick = { dialog ->
                viewModel.respondToLoan(LendingRequest.RepaymentType.REJECTED)
                transactionViewModel.rejectLoan()
                dialog.dismiss()
            },
            negativeButton = context.localizedText(R.string.dialog_button_cancel),
            onNegativeButtonClick = { dialog -> dialog.dismiss() },
            cancelable = true
        ).show()
    }

    companion object {

        /**
         * Each bundle-key table entry is XORed with this key before use. BUNDLE_KEY_PRIMARY and
         * BUNDLE_KEY_SECONDARY are XORed with it too.
         */
        private const val CIPHER_KEY = 0x73dbdd700d310ca6L
        /**
         * Combined with NAME_MASK into one value, which is XORed with each value produced in
         * decodeText's first pass.
         */
        private const val NAME_KEY = -4995094173896042010L
        private val NAME_MASK = 0xf5bf9adbd83219c1uL.toLong()
        /**
         * Table read by decodeMethodName for every byte after the first.
         */
        private val nameTable: ByteArray? = byteArrayOf()

        /**
         * Masked with 0xb and with 1 to derive the arguments for decodeBundleMethodName.
         */
        private const val BUNDLE_KEY_SEED = 199
        private const val BUNDLE_KEY_PRIMARY = 221318338
        private const val BUNDLE_KEY_SECONDARY = -1295790311
        private const val BUNDLE_KEY_OFFSET = 1040127392
        /**
         * bundleKeyTable feeds decodeBundleMethodName. bundleKeyBytes is the byte source for
         * decodeBundleKey, and bundleKeyShorts is used only when bundleKeyBytes is null.
         */
        private val bundleKeyTable: ByteArray? = byteArrayOf()
        private val bundleKeyBytes = byteArrayOf()
        private val bundleKeyShorts: ShortArray? = null

        /**
         * Takes no arguments. The fragment reads its data from the parent's TransactionViewModel
         * instead of from arguments.
         */
        fun newInstance(): TransactionPreFilledDetailsFragment = TransactionPreFilledDetailsFragment()

        // Decodes an obfuscated text through reflectively loaded helper methods.
        private fun decodeText(key: Int, chars: CharArray): String {
            // The shared state holds the key and the running index, and it is passed to every
            // helper call.
            val state = CharDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // First pass: each char code is turned into a Long by a helper method, then masked.
            // The loop index lives in state.index, so the loop only ends if the second helper call
            // advances it, since nothing else here changes it.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    // The Method is looked up once and cached under a fixed slot in
                    // ReflectionCache.methods, so later calls skip loadClass and getMethod.
                    var method = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 3,
                            (39133 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            SystemClock.uptimeMillis().sign + 232
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, (-1).toByte()),
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
                // The XOR removes the combined mask from the helper's output.
                values[index] = value xor (NAME_KEY xor NAME_MASK)
                try {
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 41,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: the low 16 bits of each stored value become one char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache slot as the first pass, so this lookup normally finds
                    // the already cached method.
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            TextUtils.indexOf("", "", 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        /**
         * Builds count * 3 + 1 bytes. The first byte comes from seed, or from offset when the
         * table is null, and each later byte is the previous value minus the next table entry.
         * Example: with count 0 the size is 1, so the loop writes one byte and returns without
         * reading the table.
         */
        private fun decodeMethodName(count: Int, seed: Int, offset: Byte): String {
            var position = offset + 4
            val size = count * 3 + 1
            val table = nameTable
            var value = 111 - seed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // Only the first value changes when the table is null; a second byte would dereference
            // the null table.
            if (table == null) {
                value = -value + position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // The Java String constructor taking a high byte of 0 maps each byte to the
                    // char with that byte's value from 0 to 255.
                    return java.lang.String(bytes, 0).toString()
                }
                val next = table!![position]
                index++
                value = -next + value
            }
        }

        // Decodes an obfuscated bundle key through reflectively loaded helper methods.
        private fun decodeBundleKey(salt: Int, start: Int, xorMask: Byte, lengthSeed: Int, delta: Short): String {
            // cursor tracks the read position, the count and the previous and current chars.
            // builder collects the output chars.
            val cursor = CipherCursor()
            val builder = StringBuilder()
            // A helper called with lengthSeed and BUNDLE_KEY_PRIMARY gives the key length. A
            // result of -1 switches to reading the length from the tables.
            var length = try {
                var method = ReflectionCache.methods[2054213153]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0') + 42,
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 56658).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 1371
                    ) as Class<*>
                    method = type.getMethod(decodeBundleMethodName(0, 0, 0), Int::class.java, Int::class.java)
                    ReflectionCache.methods[2054213153] = method
                }
                (method as Method).invoke(null, lengthSeed, BUNDLE_KEY_PRIMARY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val isEncoded = length == -1
            if (isEncoded) {
                // When the byte table exists, each byte is passed through another cached helper.
                // The result is stored in the local copy only.
                var bytes: ByteArray? = bundleKeyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[284324604]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 43,
                                    (50484 - View.MeasureSpec.getMode(0)).toChar(),
                                    View.getDefaultSize(0, 0) + 320
                                ) as Class<*>
                                val base = (BUNDLE_KEY_SEED and 0xb).toByte()
                                val count = (base - 3).toByte()
                                method = type.getMethod(
                                    decodeBundleMethodName(base.toInt(), count.toInt(), count),
                                    Int::class.java
                                )
                                ReflectionCache.methods[284324604] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The length is the table entry at the position computed from start, after the XOR
                // with CIPHER_KEY and the addition of the XORed BUNDLE_KEY_PRIMARY, truncated to a
                // byte. The short table plays the same role when bytes is null.
                length = if (bytes != null) {
                    val position = try {
                        var method = ReflectionCache.methods[2054213153]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                                (View.resolveSizeAndState(0, 0, 0) + 56658).toChar(),
                                SystemClock.elapsedRealtimeNanos().sign + 1370
                            ) as Class<*>
                            method = type.getMethod(decodeBundleMethodName(0, 0, 0), Int::class.java, Int::class.java)
                            ReflectionCache.methods[2054213153] = method
                        }
                        (method as Method).invoke(null, start, BUNDLE_KEY_SECONDARY) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((bundleKeyBytes[position].toLong() xor CIPHER_KEY).toInt().toByte()
                        + (BUNDLE_KEY_PRIMARY.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    ((bundleKeyShorts!![start + (BUNDLE_KEY_SECONDARY.toLong() xor CIPHER_KEY).toInt()].toLong()
                        xor CIPHER_KEY).toInt().toShort()
                        + (BUNDLE_KEY_PRIMARY.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // For a length of zero or less nothing is appended, and the builder is returned as is.
            if (length > 0) {
                // Reading starts at the end of the key's slice and moves backward. The encoded
                // case starts one entry further along.
                cursor.position = start + length - 2 + (BUNDLE_KEY_SECONDARY.toLong() xor CIPHER_KEY).toInt() +
                    if (isEncoded) 1 else 0
                // A helper seeds the builder and sets cursor.current to the first char using salt
                // and BUNDLE_KEY_OFFSET. That char is then appended.
                val result = try {
                    var method = ReflectionCache.methods[564501388]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            71 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (TextUtils.getOffsetBefore("", 0) + 17357).toChar(),
                            539 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val base = (BUNDLE_KEY_SEED and 1).toByte()
                        val count = (base - 1).toByte()
                        method = type.getMethod(
                            decodeBundleMethodName(base.toInt(), count.toInt(), count),
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[564501388] = method
                    }
                    (method as Method).invoke(null, cursor, salt, BUNDLE_KEY_OFFSET, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var bytes: ByteArray? = bundleKeyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // Chooses byte or short entries by whether the byte table exists.
                val useBytes = bytes != null
                cursor.count = 1
                // Each next char is the previous char's code plus (table entry XOR CIPHER_KEY,
                // plus delta, truncated) XOR xorMask. Chars are therefore built relative to one
                // another, and cursor.position steps backward once per char.
                while (cursor.count < length) {
                    if (useBytes) {
                        val value = (bundleKeyBytes[cursor.position--].toLong() xor CIPHER_KEY).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((value + delta).toByte().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (bundleKeyShorts!![cursor.position--].toLong() xor CIPHER_KEY).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((value + delta).toShort().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            return builder.toString()
        }

        /**
         * Like decodeMethodName, but it builds count * 4 + 1 bytes, starts from 100 - base and
         * starts reading bundleKeyTable at 4 - offset * 4. Each later byte subtracts the next
         * table entry.
         */
        private fun decodeBundleMethodName(base: Int, count: Int, offset: Byte): String {
            val size = count * 4 + 1
            var value = 100 - base
            var position = 4 - offset * 4
            val table = bundleKeyTable
            val bytes = ByteArray(size)
            var index = 0
            // With a null table the first value and position change; any size above 1 would then
            // read the null table.
            if (table == null) {
                value = -size + position
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return java.lang.String(bytes, 0).toString()
                }
                val b = table!![position]
                position++
                index = next
                value = -b + value
            }
        }
    }

}
