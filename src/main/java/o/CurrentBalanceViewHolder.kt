/*
 * Binds the row from FastLoginPreferences: enabled shows the first Binder balance formatted,
 * disabled shows a reveal prompt and icon. Views resolve lazily through provider objects; clicks
 * reach the listener only while hidden.
 */
package o

import android.widget.TextView

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import app.AmountFormatter
import app.FastLoginPreferences
import org.koin.java.KoinJavaComponent
import core.LocalizedStrings
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * Menu item showing the current balance, or a prompt to reveal it while the balance is hidden.
 */
class CurrentBalanceViewHolder(val holder: callMode) : RecyclerView.ViewHolder(holder.root) {

    fun bind(balance: MenuItems.MenuItem.CurrentBalance, extra: OnMenuItemClickListener) {
        val showBalance = FastLoginPreferences.isEnabled()

        if (FastLoginPreferences.isEnabled()) {
            balanceLabel.text =
                LocalizedStrings.get(holder.root.context, R.string.form_label_balance)
            // Only the first entry of balances is shown; an empty list or a null from formatString
            // both fall back to balance_unavailable.
            valueLabel.text =
                KoinJavaComponent.get<Binder>(Binder::class.java).balances.firstOrNull()?.let { balance ->
                    AmountFormatter.formatString(balance.amount, balance.currency, null)
                        ?: LocalizedStrings.get(
                            holder.root.context,
                            R.string.balance_unavailable
                        )
                }
                    ?: LocalizedStrings.get(holder.root.context, R.string.balance_unavailable)
        } else {
            balanceLabel.text = StringUtils2.decodeHtml(
                LocalizedStrings.get(
                    itemView.context, R.string.fast_login_toggle_show_balance
                )
            )
        }
        // Passes showBalance and its negation so value and icon always get opposite visibility
        // flags.
        valueLabel.setVisibilityOf(showBalance)
        icon.setVisibilityOf(showBalance.not())

        // The listener captures showBalance from this bind, so a later preference change takes
        // effect only after rebinding.
        itemView.setOnClickListener { onBalanceClick(showBalance, extra, balance) }
    }

    private fun onBalanceClick(
        showBalance: Boolean,
        extra: OnMenuItemClickListener,
        balance: MenuItems.MenuItem.CurrentBalance
    ) {
        if (showBalance.not()) {
            extra.onMenuItemClick(balance)
        }
    }

    /**
     * Each view is looked up on first access and cached by lazy for this holder's lifetime.
     */
    private val balanceLabel: TextView by lazy(BalanceLabelProvider(this))
    private val valueLabel: TextView by lazy(BalanceValueProvider(this))
    private val icon: ImageView by lazy(IconProvider(this))
}
