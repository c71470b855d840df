/*
 * Shows label and amount rows, one for each WithdrawFeeInfoItem in the differ's current list, and
 * diffs updates with WithdrawFeeInfoDiffCallback. Every holder wraps an inflated
 * WithdrawFeeInfoRowBinding. On bind it writes the item's label into one text view and a formatted
 * amount into the other. If the amount is missing or cannot be formatted, a localized unavailable
 * string is shown instead. Last, the value view copies the label view's content description.
 */
package o

import app.AmountFormatter
import core.LocalizedStrings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.v2.ui.dashboard.common.model.WithdrawFeeInfoItem

class WithdrawFeeInfoAdapter :
    BaseListAdapter<WithdrawFeeInfoItem, RecyclerView.ViewHolder>(WithdrawFeeInfoDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent)
    }

    private fun createHolder(parent: ViewGroup): ItemViewHolder {
        val from = LayoutInflater.from(parent.context)
        val holder = ItemViewHolder(
            WithdrawFeeInfoRowBinding.inflate(
                from,
                parent
            )
        )
        return holder
    }

    /**
     * Only an ItemViewHolder gets bound; any other holder is left as it is. The position must lie
     * within currentList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bind(differ.currentList[position])
        }
    }

    inner class ItemViewHolder(context: WithdrawFeeInfoRowBinding) :
        RecyclerView.ViewHolder(context.root) {
        /**
         * Both views are fetched from the binding on first use and then reused for every later
         * bind of this holder.
         */
        private val lazyLabelView = lazy { context.labelText }

        private val lazyValueView = lazy { context.valueText }

        private fun readerInterceptor() = lazyLabelView.value

        private fun parcelizerInterceptor() = lazyValueView.value

        fun bind(item: WithdrawFeeInfoItem) {
            TextViewBinder.bindText(readerInterceptor(), item.label)
            // Falls back to the "unavailable" text when there is no value or it cannot be formatted.
            parcelizerInterceptor().text = item.value?.let { AmountFormatter.formatString(it, item.code, null) }
                ?: LocalizedStrings.getString(
                    this.itemView.context,
                    com.ixvoza.mpesa.R.string.confirmation_screen_label_unavailable
                )
            // This runs after bindText, so the value view takes whatever description the label
            // view holds at that point.
            parcelizerInterceptor().contentDescription = readerInterceptor().contentDescription
        }
    }
}
