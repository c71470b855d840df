package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.DateUtils
import o.SectionHeaderBinding
import java.util.Locale

/**
 * The pending transactions list (app/PendingTransactionsFragment.kt): day headers and transaction
 * rows (amount, description, status); a tap on a transaction goes to the listener.
 */
class PendingTransactionsAdapter(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: PendingTransactionItem.Transaction)
    }

    private val items = ArrayList<PendingTransactionItem>()

    fun setItems(list: List<PendingTransactionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position] is PendingTransactionItem.Header) TYPE_HEADER else TYPE_TRANSACTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent))
        } else {
            TransactionViewHolder(PendingTransactionRowBinding.create(inflater, parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PendingTransactionItem.Header -> (holder as HeaderViewHolder).binding.sectionTitle.text =
                DateUtils.format(item.date, DATE_PATTERN, Locale.getDefault().language)
            is PendingTransactionItem.Transaction -> {
                val binding = (holder as TransactionViewHolder).binding
                val details = item.details
                binding.amountView.text = AmountFormatter.formatDouble(details.amount, null, null)
                binding.descriptionView.text = details.notes ?: details.recipientMsisdn ?: details.type.value
                binding.statusView.text = details.operationStatus ?: details.status
                binding.options.setOnClickListener { listener.onItemClick(item) }
            }
        }
    }

    private class HeaderViewHolder(val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    private class TransactionViewHolder(val binding: PendingTransactionRowBinding) : RecyclerView.ViewHolder(binding.options)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TRANSACTION = 1
        const val DATE_PATTERN = "dd MMM yyyy"
    }
}
