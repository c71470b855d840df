/*
 * Renders one balance entry in a RecyclerView list. bind fills the icon, an amount line in bold or
 * normal weight, and an HTML-decoded current-balance title from a BalanceItem, then wires a click
 * on the row root. A click goes through the companion's handleClick, which selects the item before
 * telling the listener, so the listener receives an item that is already selected.
 */
package ui

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import app.AmountFormatter
import core.LocalizedStrings
import o.StringUtils2
import o.BalanceItem
import o.sendPushWorkMessage as ItemBinding

class BalanceViewHolder(
    binding: ItemBinding,
    private val listener: BalanceListener,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The lazy lookups read each binding field on first use and then reuse it for every later bind
     * of this holder.
     */
    private val buttonProvider = lazy { binding.root }
    private val iconProvider = lazy { binding.icon }
    private val amountProvider = lazy { binding.interceptor }
    private val titleProvider = lazy { binding.write }

    private fun button(): View = buttonProvider.value

    private fun icon(): View = iconProvider.value

    private fun amountView(): TextView = amountProvider.value

    private fun titleView(): TextView = titleProvider.value

    fun bind(item: BalanceItem) {
        val context = itemView.context

        ViewUtils.bindIcon(icon(), item.isSelected, true)

        val balance = item.balance
        val amountText = amountView()
        val typeface = amountText.typeface
        // Typeface.create derives the new typeface from the current one, so only the weight
        // changes between bold and normal.
        amountText.setTypeface(Typeface.create(typeface, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL))
        amountText.text =
            BalanceFormatter.formatAmount(balance, context, balance.accountCurrencyCode)

        val titleText = titleView()
        val amount = balance.amount
        // A null amount still produces the same title, with the not-available text in place of the
        // formatted figure.
        titleText.text = if (amount != null) {
            val formatted = AmountFormatter.formatString(amount, balance.currency, null)
            StringUtils2.decodeHtml(LocalizedStrings.get(context, R.string.title_current_balance_bold, formatted))
        } else {
            val formatted = LocalizedStrings.get(context, R.string.form_not_available)
            StringUtils2.decodeHtml(LocalizedStrings.get(context, R.string.title_current_balance_bold, formatted))
        }
        ViewUtils.applyStyle(titleText, TextStyles.defaultStyle(), 2)

        // Setting the listener again on each bind replaces the old one, so a click acts on the
        // item bound last.
        button().setOnClickListener { handleClick(item, this) }
    }

    companion object {
        private fun notifySelected(item: BalanceItem, holder: BalanceViewHolder) {
            item.select()
            holder.listener.onBalanceSelected(item)
        }

        @JvmStatic
        fun handleClick(item: BalanceItem, holder: BalanceViewHolder) {
            notifySelected(item, holder)
        }
    }
}
