package shared

import o.MoveMoneyNavigator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import common.TransactionType
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import o.EventLogger
import o.ForexTransactionResult
import o.ImtTransactionResult
import o.MenuType
import o.OneTimeEvent
import o.PendingTransaction
import o.ReversalFeature
import o.ReversalOutcome
import o.ReversalType
import o.TransactionOutcome

/**
 * The move-money tab's view model, shared by its host (o.ServiceFragment) and the screens it shows:
 * the flow's screens (o/ScreenNavigator.kt shows each in the host's content frame) and the service
 * chosen for it.
 */
class MoveMoneyViewModel : ViewModel(), MoveMoneyFormCallback, MoveMoneyNavigator {

    /** The screens of the move-money flow. */
    enum class Screen {
        Menu,
        CurrencySelector,
        Onboarding,
        MultipleContactSelection,
        BanksContactSelection,
        Form,
        FormSubType,
        PreFilledTransactionDetails,
        ValidatingForConfirmation,
        Confirmation,
        SelectSubscription,
        SelectBundle,
        Validating,
        Complete,
        Done,
        MiniApp,
        Reverse,
        ReverseCompleted,
        TransactionCompleteDetails,
        BundleUpsellOffer,
        BundlesLoanDetails,
        TopUpFromMasterCard,
        MasterCardSdk,
        Forex,
        SendMoneyBundlesAvailableList,
        RequestMoneyBlockedList,
        CurrencyConverter
    }

    /** Whose contacts the contact picker lists. */
    enum class ContactSelection {
        MultipleContacts,
        Banks
    }

    private var selectedService: TransactionType = TransactionType.None
    private var previousService: TransactionType = TransactionType.None
    private var selectedSubService: TransactionType = TransactionType.None
    private var preselectedTransactionType: MoveMoneyFormType? = null
    private var selectedMenuItem: MenuItems.MenuItem? = null
    private var dynamicScreenMenuItem: MenuItems.MenuItem.DynamicScreenMenuItem? = null
    private var miniAppId: String? = null
    private val screen = MutableLiveData<Screen>()
    private var submittedForm: FormData? = null
    private var convertedAmount: java.math.BigDecimal? = null
    private var onboardingStarted = false
    private var currentTransaction: TransactionOutcome? = null
    private var transactionDetails: TransactionHistoryDetails? = null
    private var preFilledRequest: PreFilledRequest? = null
    private val requestMoneyState = MutableLiveData<MoneyRequestState?>()
    private val contactSelection = MutableLiveData<OneTimeEvent<ContactSelection>>()
    private var selectedCurrency: app.CurrencyCode? = null

    /** Where the flow was entered from (the move-money tab's menu). */
    val entryPoint: MoveMoneyEntryPoint = MoveMoneyEntryPoint.Menu

    /** The flow's current screen: the host shows each one through o/ScreenNavigator.kt. */
    fun screen(): LiveData<Screen> = screen

    /** The sub-menu that the Menu screen lists (the list entry tapped last). */
    fun selectedMenuItem(): MenuItems.MenuItem? = selectedMenuItem

    fun dynamicScreenMenuItem(): MenuItems.MenuItem.DynamicScreenMenuItem? = dynamicScreenMenuItem

    fun miniAppId(): String? = miniAppId

    fun selectedService(): TransactionType = selectedService

    /** The service whose form was shown last: a form of another service goes on the back stack. */
    fun previousService(): TransactionType = previousService

    fun selectedSubService(): TransactionType = selectedSubService

    fun preselectedTransactionType(): MoveMoneyFormType? = preselectedTransactionType

    /** The form submitted last (shared.MoveMoneyFormViewModel), checked before its confirmation. */
    fun submittedForm(): FormData? = submittedForm

    /** A submitted form is validated before its confirmation screen. */
    override fun onFormSubmitted(formType: MoveMoneyFormType, formData: FormData) {
        submittedForm = formData
        preselectTransactionType(formType)
        screen.value = Screen.ValidatingForConfirmation
    }

    /** The amount converted last (CurrencyConverterFragment, going on with a transfer abroad). */
    fun convertedAmount(): java.math.BigDecimal? = convertedAmount

    /** The converter's amount goes on to the transfer's form. */
    fun onCurrencyConverted(amount: java.math.BigDecimal) {
        convertedAmount = amount
        screen.value = Screen.Form
    }

    /** The flow's first-use onboarding was started (the host shows it once). */
    fun isOnboardingStarted(): Boolean = onboardingStarted

    /** Starts the tab's first-use onboarding; none stands in the tree, so it goes on to the menu. */
    fun startOnboarding() {
        onboardingStarted = true
        screen.value = Screen.Menu
    }

    /** The contact picker to open (the host opens it on this event). */
    fun contactSelection(): LiveData<OneTimeEvent<ContactSelection>> = contactSelection

    fun openContactSelection(selection: ContactSelection) {
        contactSelection.value = OneTimeEvent(selection)
    }

    /** The server screen's path: the entry's payload. */
    fun dynamicScreenPath(): String = dynamicScreenMenuItem?.payload ?: ""

    /** A screen of the flow was shown (the app's screen-view log). */
    fun logScreen(name: String) {
        EventLogger.log(name, null)
    }

    /** The history entry that a reversal or the details screen is about. */
    fun transactionDetails(): TransactionHistoryDetails? = transactionDetails

    /** A history entry is to be reversed: its confirmation follows. */
    fun reverseTransaction(details: TransactionHistoryDetails) {
        transactionDetails = details
        selectService(TransactionType.ReverseTransaction)
        screen.value = Screen.Confirmation
    }

    /** What became of the transaction submitted last. */
    fun currentTransaction(): TransactionOutcome? = currentTransaction

    /** The transfer abroad or between wallets that the converter screen converts for, if any. */
    fun converterTransaction(): TransactionOutcome? = currentTransaction

    /** The reversal's outcome (the reversal completion screen). */
    fun reversalResult(): TransactionOutcome? = currentTransaction as? ReversalOutcome

    /** The request (money or loan) that the flow pays, if it was opened on one. */
    fun preFilledRequest(): PreFilledRequest? = preFilledRequest

    override fun openPreFilledRequest(request: PreFilledRequest) {
        preFilledRequest = request
        selectService(request.type)
        screen.value = Screen.PreFilledTransactionDetails
    }

    /** A menu view model's destination (o.BaseMenuViewModel): a form, a server screen or a mini app. */
    override fun navigate(destination: MoveMoneyNavigator.Destination) {
        when (destination) {
            is MoveMoneyNavigator.Destination.Form -> {
                destination.prefill?.let { preFilledRequest = it }
                openForm(destination.menuType, internationalForm(destination.menuType))
            }
            is MoveMoneyNavigator.Destination.DynamicScreen -> {
                destination.prefill?.let { preFilledRequest = it }
                onMenuItemSelected(destination.item)
            }
            is MoveMoneyNavigator.Destination.MiniAppScreen -> {
                miniAppId = destination.appId
                screen.value = Screen.MiniApp
            }
        }
    }

    /** The state of the money request being paid (null until its reply). */
    fun requestMoneyState(): LiveData<MoneyRequestState?> = requestMoneyState

    /** The request-money states that the flow tells apart. */
    enum class MoneyRequestState { PAID, FAILED }

    fun showScreen(next: Screen) {
        screen.value = next
    }

    /** The user confirmed the pending transaction: it is sent (Validating). */
    fun onConfirmed() {
        screen.value = Screen.Validating
    }

    /**
     * Records what became of a submitted transaction and shows its completion. The tree holds no
     * sender for the move-money requests, so a transaction that reaches here was not sent.
     */
    fun onSubmitted(transaction: PendingTransaction, succeeded: Boolean, message: String?) {
        currentTransaction = when {
            transaction.service == TransactionType.ReverseTransaction -> ReversalOutcome(
                transaction, succeeded, message,
                if (ReversalFeature.isRequestEnabled()) ReversalType.Request else ReversalType.Approve
            )
            transaction.service == TransactionType.International -> ImtTransactionResult(transaction, succeeded, message, null)
            transaction.service == TransactionType.TransferToPrimaryWallet -> ForexTransactionResult(transaction, succeeded, message, null)
            else -> TransactionOutcome(transaction, succeeded, message)
        }
        screen.value = if (transaction.service == TransactionType.ReverseTransaction) Screen.ReverseCompleted else Screen.Complete
    }

    /** The completion screen's button: the flow is done. */
    fun onCompletionClosed() {
        screen.value = Screen.Done
    }

    /** The flow ended: its state is cleared and the menu shows again. */
    fun completeFlow() {
        currentTransaction = null
        submittedForm = null
        preFilledRequest = null
        transactionDetails = null
        screen.value = Screen.Menu
    }

    /** A bank-card top-up: the card's SDK is not in the tree, so the flow goes on to the SDK screen that says so. */
    fun startMasterCardTopUp() {
        screen.value = Screen.MasterCardSdk
    }

    /** The wallet currency chosen on the currency selector: the service's form follows. */
    fun onCurrencySelected(currency: app.CurrencyCode) {
        selectedCurrency = currency
        screen.value = Screen.Form
    }

    fun selectedCurrency(): app.CurrencyCode? = selectedCurrency

    fun onFormShown(service: TransactionType) {
        previousService = service
    }

    fun selectService(service: TransactionType) {
        selectedService = service
    }

    fun preselectTransactionType(formType: MoveMoneyFormType?) {
        preselectedTransactionType = formType
    }

    /**
     * A tap on a menu entry (o/MenuItemAction.2.kt, from the menu list): a list entry opens its
     * sub-menu, an entry with an action opens the form of its service (a send-abroad or buy-goods
     * entry with its form chosen), a server screen or a mini app opens that screen, as
     * o/MenuItemViewModel.java routes the same entries. Other entries open nothing.
     */
    fun onMenuItemSelected(menuItem: MenuItems.MenuItem) {
        when (menuItem) {
            is MenuItems.MenuItem.ListMenuItem -> {
                selectedMenuItem = menuItem
                screen.value = Screen.Menu
            }
            is MenuItems.MenuItem.ActionMoveMoneyMenuItem -> openForm(menuItem.action, null)
            is MenuItems.MenuItem.InternationalMenuItem -> openForm(menuItem.action, internationalForm(menuItem.action))
            is MenuItems.MenuItem.BuyGoodsMenuItem ->
                openForm(menuItem.action, MoveMoneyFormType.values().firstOrNull { it.name == menuItem.buyGoodsType.name })
            is MenuItems.MenuItem.DynamicScreenMenuItem -> {
                // An empty screen id opens nothing.
                if (menuItem.screenId.isNotEmpty()) {
                    dynamicScreenMenuItem = menuItem
                    selectService(TransactionType.DynamicScreen)
                    screen.value = Screen.Form
                }
            }
            is MenuItems.MenuItem.MiniAppMenuItem -> {
                miniAppId = menuItem.appId
                screen.value = Screen.MiniApp
            }
            else -> {}
        }
    }

    /** Selects the service of a menu action (the same constant name) and shows its form. */
    private fun openForm(action: MenuType, formType: MoveMoneyFormType?) {
        // The send-abroad actions are forms of the international service.
        val service = if (internationalForm(action) != null) {
            TransactionType.International
        } else {
            TransactionType.values().firstOrNull { it.name == action.name } ?: TransactionType.None
        }
        selectService(service)
        preselectTransactionType(formType)
        screen.value = Screen.Form
    }

    /** The send-abroad form of an international entry's action, or null for other actions. */
    private fun internationalForm(action: MenuType): MoveMoneyFormType? = when (action) {
        MenuType.SendMoneyToBurundi -> MoveMoneyFormType.SEND_MONEY_TO_BURUNDI
        MenuType.SendMoneyToKenya -> MoveMoneyFormType.SEND_MONEY_TO_KENYA
        MenuType.SendMoneyToRwanda -> MoveMoneyFormType.SEND_MONEY_TO_RWANDA
        MenuType.SendMoneyToUganda -> MoveMoneyFormType.SEND_MONEY_TO_UGANDA
        else -> null
    }
}
