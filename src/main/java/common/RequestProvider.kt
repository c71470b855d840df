package common

/**
 * Who filled a pre-filled request in (PreFilledRequest.provider); stored by its constant name.
 * Written from its callers: the mini-apps' payment requests (MiniAppRequest) name MiniApp; the
 * loans list's requests (PreFilledRequest.LoanPaymentRequest(loan)) are Loans; the money requests
 * list's (PreFilledRequest.SendMoneyRequest(request)) RequestMoney.
 */
enum class RequestProvider {
    MiniApp,
    Loans,
    RequestMoney,
}
