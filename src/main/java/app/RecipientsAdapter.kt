package app

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ConfirmationItemRecipientBinding

/**
 * The recipients of a payment to many (app/DoneToManyFragment.kt): name, number and amount, or the
 * error that kept a recipient from being paid (layout confirmation_item_recipient).
 */
class RecipientsAdapter(private val listener: RecipientItemListener) :
    RecyclerView.Adapter<RecipientsAdapter.Holder>() {

    private var items: List<TransferItem.Recipient> = emptyList()

    class Holder(val binding: ConfirmationItemRecipientBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(recipients: List<TransferItem.Recipient>, refresh: Boolean) {
        items = recipients.toList()
        if (refresh) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ConfirmationItemRecipientBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val recipient = items[position]
        val binding = holder.binding
        binding.name.text = recipient.getName() ?: recipient.getMsisdn()
        binding.msisdn.text = recipient.getMsisdn()
        binding.amount.text = AmountFormatter.formatBigDecimal(recipient.getAmount(), recipient.getCurrency(), null)
        val error = recipient.getError()?.getMessage()
        binding.description.text = error
        binding.description.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.icError.visibility = binding.description.visibility
        binding.progressBar.visibility = View.GONE
        binding.reverse.visibility = View.GONE
        holder.itemView.setOnClickListener { listener.onRecipientSelected(recipient) }
    }

    override fun getItemCount(): Int = items.size
}
