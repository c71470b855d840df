package shared

import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType

/**
 * A move-money form's view model (MoveMoneyFormFragment; core.moneyModule, created with the form's
 * type and the flow that takes the submitted form): holds what the form is filled with and hands it
 * on when submitted, unless a request is locked (the e-statement form between two requests).
 */
class MoveMoneyFormViewModel(
    val formType: MoveMoneyFormType,
    private val callback: MoveMoneyFormCallback
) : ViewModel() {

    var formData: FormData = newFormData()
        private set

    private var requestLocked = false

    fun setRequestLocked(locked: Boolean) {
        requestLocked = locked
    }

    /** The bundle form is filled again from the bundle picked in the bundles flow. */
    fun reloadBundle() {
        formData = newFormData()
    }

    fun submit() {
        if (requestLocked) return
        if (formType == MoveMoneyFormType.E_STATEMENTS) {
            AppSession.getInstance().getStore().setLastStatementRequestTime(System.currentTimeMillis())
        }
        callback.onFormSubmitted(formType, formData)
    }

    private fun newFormData(): FormData = when (formType) {
        MoveMoneyFormType.PAY_INTO_BANK -> BankTransferFormData()
        MoveMoneyFormType.REQUEST_LOAN -> LoanRequestFormData()
        MoveMoneyFormType.LOAN_PAYMENT -> LoanPaymentFormData()
        else -> FormData()
    }
}
