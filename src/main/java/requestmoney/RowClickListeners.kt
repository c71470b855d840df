package requestmoney

import android.view.View
import app.MoneyRequest
import o.LendingRequest

/** A tap on a money request row: handed to the row's handler (requestmoney/RequestViewHolder.kt). */
class EventClickListener(private val holder: RequestViewHolder, private val item: MoneyRequest) : View.OnClickListener {
    override fun onClick(view: View?) {
        RequestViewHolder.onEvent(holder, item)
    }
}

/** A tap on a loan row: handed to the row's handler (requestmoney/RequestViewHolder.kt). */
class ResultClickListener(private val holder: RequestViewHolder, private val item: LendingRequest) : View.OnClickListener {
    override fun onClick(view: View?) {
        RequestViewHolder.onResult(holder, item)
    }
}
