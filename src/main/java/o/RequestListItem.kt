package o

/**
 * A row of a request list: a request ([Type.REQUEST], [Type.LOAN_REQUEST]) or a divider that
 * heads a section, which carries no request. A loan row's request is the loan (o.LendingRequest), a
 * money request row's the request ([moneyRequest], o/RequestMoneyViewModel.kt).
 */
data class RequestListItem @JvmOverloads constructor(
    val type: Type,
    val request: LendingRequest? = null,
    val moneyRequest: app.MoneyRequest? = null
) {

    enum class Type {
        REQUEST,
        LOAN_REQUEST,
        REQUESTS_DIVIDER,
        PENDING_DIVIDER,
        ACCEPTED_DIVIDER,
        OTHER_REQUESTS_DIVIDER
    }
}
