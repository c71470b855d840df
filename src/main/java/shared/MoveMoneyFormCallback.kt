package shared

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType

/** The flow that a move-money form hands its submitted form to (shared.MoveMoneyViewModel). */
interface MoveMoneyFormCallback {
    fun onFormSubmitted(formType: MoveMoneyFormType, formData: FormData)
}
