package o

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.MoneyRequest
import app.TransactionViewModel
import app.MoveMoneyMenu
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import core.LocalizedStrings
import core.WalletTransferViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import shared.MoveMoneyViewModel
import util.FragmentExtensions.replaceFragment

/**
 * The home screen's move-money tab (also opened for the airtime tab and for one service item):
 * the host whose content frame, R.id.fragmentContent, shows the move-money screens that
 * o/ScreenNavigator.kt picks for each screen of its view model's flow.
 */
class ServiceFragment : ContentHostFragment(), ContactsHost, ContactsHost.SelectionListener {

    val viewModel: MoveMoneyViewModel by viewModels()

    /** The bundle chosen for the flow (o.SelectBundleFragment opens on it). */
    val bundleViewModel: BundleSharedViewModel by viewModels()

    /** The home activity's navigation requests (o/IpcMessageHandler.kt's offer). */
    private val navigation: NavigationViewModel by activityViewModels()

    /** The tab's first-use onboarding was started. */
    val onboardingShown: Boolean
        get() = viewModel.isOnboardingStarted()

    /** The transaction that its form passed, waiting for its confirmation. */
    var pendingTransaction: PendingTransaction? = null
        private set

    /** The bundle offer and the bundle loan details (o.BundleActivity): a closed screen goes back to the menu. */
    val bundleOfferLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.completeFlow() }
    val bundleLoanDetailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.completeFlow() }

    private val contactsPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request details screen (app.TransactionPreFilledDetailsFragment) reads the flow's request from
        // the transaction view model, and its buttons start the payment that the flow confirms.
        val transactions = getViewModel<TransactionViewModel>()
        viewModel.screen().observe(viewLifecycleOwner) { transactions.setPreFilledRequest(viewModel.preFilledRequest()) }
        viewModel.screen().observe(viewLifecycleOwner, ScreenNavigator(this))
        transactions.actions().observe(viewLifecycleOwner, EventObserver { service ->
            viewModel.selectService(service)
            viewModel.showScreen(MoveMoneyViewModel.Screen.ValidatingForConfirmation)
        })
        // The transfer abroad's amounts (MoveMoneyForexFragment) go on to its confirmation.
        getViewModel<WalletTransferViewModel>().continued().observe(viewLifecycleOwner, EventObserver {
            viewModel.showScreen(MoveMoneyViewModel.Screen.ValidatingForConfirmation)
        })
        // A history entry's confirmed action (o.TransactionHistoryFragment, shown for the flow's details) is its reversal.
        getViewModel<TransactionHistoryFragmentVM>().actionConfirmed().observe(viewLifecycleOwner, EventObserver {
            viewModel.transactionDetails()?.takeIf { it.isReversible }?.let(viewModel::reverseTransaction)
        })
        viewModel.contactSelection().observe(viewLifecycleOwner, EventObserver { selection ->
            val mode = if (selection == MoveMoneyViewModel.ContactSelection.Banks) {
                ContactListMode.SELECT_BANK
            } else {
                ContactListMode.SELECT_MULTIPLE_CONTACT
            }
            replaceFragment(this, R.id.fragmentContent, ContactsTabsFragment.newInstance(mode), addToBackStack = true)
        })
        navigation.destinations().observe(viewLifecycleOwner, EventObserver { destination ->
            if (destination == Destination.SendMoneyBundlesAvailableList) {
                viewModel.showScreen(MoveMoneyViewModel.Screen.SendMoneyBundlesAvailableList)
            }
        })
        if (savedInstanceState == null && viewModel.screen().value == null) {
            // The airtime tab opens on the airtime and bundles menu (o.RVGroupInit).
            val airtime = arguments?.getString(ARG_TAB) == InitialTab.Airtime.name
            viewModel.onMenuItemSelected(if (airtime) RVGroupInit.create() else MoveMoneyMenu.menu)
        }
    }

    fun hideKeyboard() {
        activity?.hideKeyboard()
    }

    /** The submitted form becomes the pending transaction, then its confirmation shows. */
    fun validateForConfirmation() {
        pendingTransaction = PendingTransaction(
            viewModel.selectedService(),
            viewModel.preselectedTransactionType(),
            viewModel.submittedForm()
        )
        viewModel.showScreen(MoveMoneyViewModel.Screen.Confirmation)
    }

    /**
     * Sends the confirmed transaction. The move-money requests have no sender in this tree (no
     * server can be had), so it ends as not sent, with the message that says so.
     */
    fun submit(transaction: PendingTransaction?) {
        val sent = transaction ?: PendingTransaction(viewModel.selectedService(), viewModel.preselectedTransactionType(), null)
        viewModel.onSubmitted(sent, false, LocalizedStrings.get(this, R.string.move_money_not_sent))
    }

    /** The e-statement PDF was asked for: the statements page opens (the PDF comes by mail). */
    fun openStatementPdf() {
        viewModel.completeFlow()
    }

    /** After a paid money request, the send-money form opens on the request's payment. */
    fun openSendMoney(request: PreFilledRequest.SendMoneyRequest, status: MoneyRequest.Status?) {
        viewModel.openPreFilledRequest(request)
    }

    /** The flow is done: back to the tab's menu. */
    fun finishFlow() {
        viewModel.completeFlow()
    }

    /** The bank card's SDK is not in the tree (a payment service): the top-up ends as not sent. */
    fun launchMasterCardSdk() {
        viewModel.onSubmitted(
            PendingTransaction(viewModel.selectedService(), viewModel.preselectedTransactionType(), null),
            false,
            LocalizedStrings.get(this, R.string.move_money_card_unavailable)
        )
    }

    override fun permissionLauncher(): ActivityResultLauncher<String> = contactsPermission

    override fun selectionListener(): ContactsHost.SelectionListener = this

    /** The contacts picked go back to the form. */
    override fun onContactsSelected(contacts: List<ExtHubContextBinder>) {
        childFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_ITEM_ID = "item_id"
        private const val ARG_PAYLOAD = "payload"
        private const val ARG_TITLE = "title"

        private const val ARG_TAB = "initial_tab"

        @JvmStatic
        fun newInstance(): ServiceFragment = ServiceFragment()

        /** The host opened on a home tab: the airtime tab's menu, or the move-money menu. */
        @JvmStatic
        fun forTab(initialTab: InitialTab): ServiceFragment {
            val fragment = ServiceFragment()
            fragment.arguments = Bundle().apply { putString(ARG_TAB, initialTab.name) }
            return fragment
        }

        /**
         * The host opened on one service item, with the item's payload and the title shown for it.
         */
        @JvmStatic
        fun forItem(itemId: String, payload: String?, title: String): ServiceFragment {
            val fragment = ServiceFragment()
            val arguments = Bundle()
            arguments.putString(ARG_ITEM_ID, itemId)
            arguments.putString(ARG_PAYLOAD, payload)
            arguments.putString(ARG_TITLE, title)
            fragment.arguments = arguments
            return fragment
        }
    }
}
