package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/**
 * The rows of a money request's or a loan request's details (app/TransactionPreFilledDetailsFragment.kt):
 * each [ConfirmationItem] as its label and value, on layout confirmation_info_item. The flow's
 * [transactionViewModel] is kept for the rows' taps (no row of these details is tappable).
 */
class PreFilledDetailsAdapter(private val transactionViewModel: TransactionViewModel) :
    RecyclerView.Adapter<PreFilledDetailsAdapter.Holder>() {

    private val items = ArrayList<ConfirmationItem>()

    fun setItems(list: List<ConfirmationItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.confirmation_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        val (label, value) = when (item) {
            is ConfirmationItem.Contact -> item.label to listOfNotNull(item.name, item.msisdn).joinToString("\n")
            is ConfirmationItem.Message -> 0 to item.message
            is ConfirmationItem.RequestDate -> R.string.request_money_requested_at_date to item.date
            is ConfirmationItem.RequestStatus -> R.string.request_money_details_status to LocalizedStrings.get(context, item.textRes())
            is ConfirmationItem.Amount -> R.string.transaction_details_transaction_amount_sent to
                AmountFormatter.formatBigDecimal(item.amount, item.currency, null)
            is ConfirmationItem.LoanAmount -> (if (item.isToPay) R.string.p2p_lending_request_title_to_pay
                else R.string.transaction_details_transaction_amount_received) to
                AmountFormatter.formatBigDecimal(item.amount, item.currency, null)
            is ConfirmationItem.OutstandingAmount -> R.string.p2p_lending_request_title_to_pay to
                AmountFormatter.formatBigDecimal(item.amount, item.currency, null)
            is ConfirmationItem.LoanRequestStatus -> R.string.request_money_details_status to LocalizedStrings.get(context, item.textRes())
            is ConfirmationItem.LoanCustomerRate -> R.string.p2p_lending_request_title_customer_rate to (item.rating?.toString() ?: "")
            else -> 0 to ""
        }
        holder.label.text = if (label == 0) "" else LocalizedStrings.get(context, label)
        holder.value.text = value
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = ViewCompat.requireViewById(view, R.id.infoLabel)
        val value: TextView = ViewCompat.requireViewById(view, R.id.infoValue)
    }
}
