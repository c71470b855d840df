package o

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest

/**
 * Hands the request for a loan of the loans list on (o/LoanRequestRepository.kt's `submit`): on the
 * move-money tab's lists, to the tab's flow (o/RequestsListParts.kt); otherwise the Koin definition
 * (core.moneyModule) keeps it as the app's pending pre-filled request (o.PendingActions), which a
 * move-money menu's form takes as its prefill (o.BaseMenuViewModel).
 */
fun interface LoanRequestSender {
    fun send(request: PreFilledRequest)
}
