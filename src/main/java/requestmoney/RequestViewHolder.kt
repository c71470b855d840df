/*
 * Binds one row of a money-request list to either a request event or a lending payment result,
 * using the sender or receiver fields depending on the holder's view type. Both bind methods reach
 * render, either directly or through submit. Render fills the name, number and amount views, then
 * colours and labels the state view by matching the status string against enum names from both
 * item types. Row views are read lazily from the binding through small Function0 providers. Each
 * bind installs a click listener for its item, and the companion's static entry points pass an
 * item to the holder's handler.
 */
package requestmoney

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import androidx.core.content.ContextCompat
import app.MoneyRequest as RequestEvent
import o.LendingRequest as PaymentResult
import o.originalData as RowBinding

/**
 * Holds the row binding, a view type fixed at creation, and the handler that receives actions for
 * bound items. The holder is reused for later binds, so each bind overwrites the texts and the
 * listener.
 */
class RequestViewHolder(
    val binding: RowBinding,
    private val viewType: Int,
    private val handler: ActionHandler,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindEvent(item: RequestEvent) {
        // View type 0 shows the receiver's name and number, and 1 shows the sender's. Any other
        // value leaves the text views as they were but still sets the listener below.
        when (viewType) {
            0 -> {
                submit(
                    title = item.receiverName,
                    subtitle = item.receiverPhoneNumber,
                    amount = item.amount.orEmpty(),
                    status = item.status.orEmpty(),
                    currency = item.currency,
                )
            }

            1 -> {
                submit(
                    title = item.senderName,
                    subtitle = item.senderPhoneNumber,
                    amount = item.amount.orEmpty(),
                    status = item.status.orEmpty(),
                    currency = item.currency,
                )
            }
        }
        // Set after the when, so the listener is replaced on every bind, including view types that
        // drew nothing.
        binding.root.setOnClickListener(EventClickListener(this, item))
    }

    fun bindResult(item: PaymentResult) {
        // Same split as bindEvent: 0 shows the recipient and 1 the requester. A missing number
        // becomes an empty string, and amount and status are turned into text. Paid amount and
        // direction are passed on so a partial payment can be described.
        when (viewType) {
            0 -> {
                render(
                    title = item.recipientName,
                    subtitle = item.recipientMsisdn ?: "",
                    amount = item.amount.toString(),
                    status = item.status.name,
                    currency = item.currency,
                    paid = item.paidAmount?.toString(),
                    receiver = item.direction,
                )
            }

            1 -> {
                render(
                    title = item.requesterName,
                    subtitle = item.requesterMsisdn ?: "",
                    amount = item.amount.toString(),
                    status = item.status.name,
                    currency = item.currency,
                    paid = item.paidAmount?.toString(),
                    receiver = item.direction,
                )
            }
        }
        binding.root.setOnClickListener(ResultClickListener(this, item))
    }

    /**
     * Each view is looked up in the binding on first access and then cached by lazy. The property
     * names do not match the views: amount is the number view, status is the amount view and
     * action is the state view.
     */
    private val title: TextView by lazy(TitleProvider(this))
    private val amount: TextView by lazy(AmountProvider(this))
    private val status: TextView by lazy(StatusProvider(this))
    private val action: TextView by lazy(ActionProvider(this))

    /**
     * Path for request events, which carry no paid amount or direction. Passing null for both
     * means a PARTIALLY_PAID status takes the SENT-or-null branch.
     */
    private fun submit(
        title: String?,
        subtitle: String?,
        amount: String,
        status: String,
        currency: String?,
    ) {
        render(
            title = title,
            subtitle = subtitle,
            amount = amount,
            status = status,
            currency = currency,
            paid = null,
            receiver = null,
        )
    }

    private fun render(
        title: String?,
        subtitle: String?,
        amount: String,
        status: String,
        currency: String?,
        paid: String?,
        receiver: PaymentResult.Direction?,
    ) {
        // Both formatted values are computed before the status is checked, even though only the
        // PARTIALLY_PAID branch uses them.
        val paidFormatted = paid.formatAsCurrency(currency)

        // What is still owed: the full amount less the part already paid.
        val remainingToPay = amount.asDouble() - paid.asDouble()
        val remainingToPayFormatted = remainingToPay.formatAsCurrency(currency)

        this.title.text = title ?: ""
        // The number view gets the subtitle and the amount view gets the formatted amount,
        // following the provider mapping at the end of the class.
        this.amount.text = subtitle
        this.status.text = amount.formatAsCurrency(currency)

        action.run {
            val context = binding.root.context
            // Status is compared as a string against enum names from both RequestEvent and
            // PaymentResult, so one render serves both item types. If no name matches, the state
            // view keeps the text and colour it already had.
            when (status) {
                RequestEvent.Status.CANCELED.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.mid_grey))
                    text =
                        context.resolveString(R.string.request_money_requests_list_canceled_status)
                }

                RequestEvent.Status.EXPIRED.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.mid_grey))
                    text = context.resolveString(R.string.request_money_requests_list_expired_status)
                }

                RequestEvent.Status.MARKED_AS_PAID.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.turquoise))
                    text =
                        context.resolveString(R.string.request_money_requests_list_marked_as_paid_status)
                }

                RequestEvent.Status.PAID.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.turquoise))
                    text = context.resolveString(R.string.request_money_requests_list_paid_status)
                }

                RequestEvent.Status.PENDING.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.fresh_orange))
                    text = context.resolveString(R.string.request_money_requests_list_pending_status)
                }

                RequestEvent.Status.REJECTED.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.vodafone_red))
                    text = context.resolveString(R.string.request_money_requests_list_rejected_status)
                }

                PaymentResult.Status.FULLY_PAID.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.spring_green))
                    text = context.resolveString(R.string.p2p_lending_request_status_fully_paid)
                }

                PaymentResult.Status.PARTIALLY_PAID.name -> {
                    setTextColor(ContextCompat.getColor(context, R.color.turquoise))
                    // A null direction, which always comes from submit, is shown like SENT with
                    // the paid amount. RECEIVED shows the remaining amount instead.
                    text = when (receiver) {
                        PaymentResult.Direction.SENT, null -> context.resolveString(
                            R.string.p2p_lending_request_status_partially_paid_to_pay,
                            paidFormatted,
                        ).fromHtml()

                        PaymentResult.Direction.RECEIVED -> context.resolveString(
                            R.string.p2p_lending_request_status_partially_paid,
                            remainingToPayFormatted,
                        ).fromHtml()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onEvent(holder: RequestViewHolder, item: RequestEvent) = handleEvent(holder, item)

        @JvmStatic
        fun onResult(holder: RequestViewHolder, item: PaymentResult) = handleResult(holder, item)

        private fun handleEvent(holder: RequestViewHolder, item: RequestEvent) {
            holder.handler.onAction(item)
        }

        private fun handleResult(holder: RequestViewHolder, item: PaymentResult) {
            holder.handler.onAction(item)
        }
    }

    /**
     * Implementing Function0 lets an instance be passed straight to lazy. It returns nameView,
     * read when title is first accessed.
     */
    private class TitleProvider(private val holder: RequestViewHolder) : Function0<TextView> {
        override fun invoke(): TextView {
            return holder.binding.nameView
        }
    }

    /**
     * Backs the amount property but returns msisdnView, so "amount" shows the subtitle.
     */
    private class AmountProvider(private val holder: RequestViewHolder) : Function0<TextView> {
        override fun invoke(): TextView {
            return holder.binding.msisdnView
        }
    }

    /**
     * Backs the status property but returns amountView, which shows the formatted amount.
     */
    private class StatusProvider(private val holder: RequestViewHolder) : Function0<TextView> {
        override fun invoke(): TextView {
            return holder.binding.amountView
        }
    }

    /**
     * Backs the action property and returns stateView, whose text and colour the status branches
     * set.
     */
    private class ActionProvider(private val holder: RequestViewHolder) : Function0<TextView> {
        override fun invoke(): TextView {
            return holder.binding.stateView
        }
    }
}
