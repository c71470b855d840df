package o

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest

/**
 * Hands the request for a loan of the loans list on (o/LoanRequestRepository.kt's `submit`). The
 * Koin definition (DatabaseModule) keeps it as the app's pending pre-filled request
 * (o.PendingActions), which the home screen opens.
 */
fun interface LoanRequestSender {
    fun send(request: PreFilledRequest)
}
