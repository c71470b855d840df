package requestmoney

import app.MoneyRequest
import o.LendingRequest

/** Takes a tapped row of the request lists (requestmoney/RequestViewHolder.kt): a money request or a loan. */
interface ActionHandler {
    fun onAction(request: MoneyRequest)

    fun onAction(loan: LendingRequest)
}
