package shared

/** P2P lending: what a loan payment form does (accept a request, else repay: MoveMoneyFormFragment's titles). */
object P2pLending {
    enum class Action {
        ACCEPT,
        REPAY
    }
}
