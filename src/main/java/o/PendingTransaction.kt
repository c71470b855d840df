package o

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import common.TransactionType
import shared.FormData

/**
 * A move-money transaction that its form has passed and that waits for its confirmation
 * (o.ServiceFragment's `pendingTransaction`, shown by o.ConfirmationFragment, then submitted).
 */
class PendingTransaction(
    val service: TransactionType,
    val formType: MoveMoneyFormType?,
    val formData: FormData?
)
