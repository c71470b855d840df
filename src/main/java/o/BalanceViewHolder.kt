/*
 * Fills one list row with a request amount and a balance line, picking texts by request type and
 * by whether the fast-login setting is enabled. bind reads that setting once and reuses it for the
 * balance text, the status view's visibility, the click action and the text colour. Tapping the
 * button asks the presenter to show the balance only when the setting is off.
 */
package o

import app.FastLoginPreferences

import core.LocalizedStrings
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import androidx.core.content.ContextCompat

/**
 * Views are fetched from the binding lazily, on their first use inside bind.
 */
class BalanceViewHolder(binding: getAction, presenter: Presenter) : RecyclerView.ViewHolder(binding.root) {
    private val presenter: Presenter = presenter
    private val amountView by lazy { binding.title }
    private val balanceView by lazy { binding.subtitle }
    private val statusView by lazy { binding.icon }
    private val buttonView by lazy { binding.balanceView }

    fun bind(info: ListItem.BalanceInfo) {
        // Read once per bind, and the click listener captures this value, so a changed setting
        // only takes effect after the row is bound again.
        val balanceShown = FastLoginPreferences.isEnabled()
        val balance = info.balance
        val currency = info.currency
        val formattedAmount = balance.format(currency)
        val balance2 = info.balance
        val currency2 = info.currency
        val format = balance2.format(currency2)
        val textView = amountView
        val itemView = itemView
        var itemContext = itemView.context
        val cs = LocalizedStrings.getString(itemContext, R.string.send_money_to_many_total_amount_title, format)
        textView.text = StringUtils2.decodeHtml(cs)
        val requestType = info.requestType
        // ACCEPT maps to 1 and REPAY to 2, while every other type maps to -1 and takes the default
        // branch below.
        val requestCase = when (requestType) {
            LendingRequest.RequestType.ACCEPT -> 1
            LendingRequest.RequestType.REPAY -> 2
            else -> -1
        }
        if (requestCase != 1) {
            if (requestCase != 2) {
                amountView.text = StringUtils2.decodeHtml(LocalizedStrings.getString(itemView.context, R.string.send_money_to_many_total_amount_title, formattedAmount))
                val balance3 = balanceView
                // With the setting off, the balance line shows a prompt to reveal the balance
                // instead of the formatted limit.
                val balanceText = if (!balanceShown) {
                    val itemView3 = itemView
                    itemContext = itemView3.context
                    StringUtils2.decodeHtml(LocalizedStrings.getString(itemContext, R.string.fast_login_toggle_show_balance))
                } else {
                    val balance4 = info.limit
                    val currency3 = info.currency
                    val formattedBalance = balance4.format(currency3)
                    val itemView4 = itemView
                    itemContext = itemView4.context
                    StringUtils2.decodeHtml(LocalizedStrings.getString(itemContext, R.string.title_current_balance_bold, formattedBalance))
                }
                balance3.text = balanceText
                balance3.setVisibilityOf(true, true)
            } else {
                // Repay rows show the amount to pay and hide the balance line.
                val textView3 = amountView
                val itemView5 = itemView
                val context2 = itemView5.context
                val cs2 = LocalizedStrings.getString(context2, R.string.p2p_lending_to_pay, formattedAmount)
                textView3.text = StringUtils2.decodeHtml(cs2)
                balanceView.setVisibilityOf(false, true)
            }
        } else {
            // Accept rows show the requested amount and hide the balance line.
            amountView.text = StringUtils2.decodeHtml(LocalizedStrings.getString(itemView.context, R.string.p2p_lending_requested_amount, formattedAmount))
            balanceView.setVisibilityOf(false, true)
        }
        statusView.setVisibilityOf(!balanceShown)
        buttonView.setOnClickListener {
            if (!balanceShown) {
                presenter.showBalance()
            }
        }
        // an amount above the current balance is shown in red
        val color = if (balanceShown && info.limit != null && info.balance > info.limit) {
            R.color.vodafone_red
        } else {
            R.color.anthracite
        }
        balanceView.setTextColor(ContextCompat.getColor(balanceView.context, color))
    }
}
