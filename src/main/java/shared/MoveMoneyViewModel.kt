package shared

import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import common.TransactionType

/**
 * The move-money tab's view model, shared by its host (o.ServiceFragment) and the screens it shows:
 * the flow's screens (o/ScreenNavigator.kt shows each in the host's content frame) and the service
 * chosen for it.
 */
class MoveMoneyViewModel : ViewModel() {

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

    fun selectedService(): TransactionType = selectedService

    /** The service whose form was shown last: a form of another service goes on the back stack. */
    fun previousService(): TransactionType = previousService

    fun selectedSubService(): TransactionType = selectedSubService

    fun preselectedTransactionType(): MoveMoneyFormType? = preselectedTransactionType

    fun onFormShown(service: TransactionType) {
        previousService = service
    }
}
