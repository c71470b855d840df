/*
 * Binds one TransferModel into a recycler row. bind chooses the message, subtitle and amount text,
 * and the badge, action and icon visibility, from the model's rating, label, priority, fee and
 * amount. It then attaches a ClickListener built from the model and this holder. The companion's
 * onItemClick turns an invalid-number or invalid-network priority into a RecipientError shown
 * through the holder's callbacks; other priorities show nothing. Each view is read lazily from the
 * row binding.
 */
package o

import android.widget.ImageView
import core.localizedString
import android.graphics.Typeface
import com.ixvoza.mpesa.R
import app.AmountFormatter
import app.CurrencyCode
import o.RecipientRowBinding as ItemBinding
import o.RecipientCallbacks as Callbacks
import o.RecipientClickListener as ClickListener
import o.setVisibilityOf as setViewVisible

class ProviderHolder(id: ItemBinding, rpc: Callbacks) : RecyclerHolder(id.root, rpc) {
    /**
     * Each view reference is resolved from the binding on first access and then cached by its
     * Lazy, so later binds reuse the same view.
     */
    private val title : Lazy<StatusText> = lazy { id.title }
    private val titleView: StatusText get() = title.value

    private val message : Lazy<StatusText> = lazy { id.message }
    private val messageView: StatusText get() = message.value

    private val error : Lazy<StatusText> = lazy { id.error }
    private val errorView: StatusText get() = error.value

    private val subtitle : Lazy<StatusText> = lazy { id.subtitle }
    private val subtitleView: StatusText get() = subtitle.value

    private val icon : Lazy<ImageView> = lazy { id.icon }
    private val iconView: ImageView get() = icon.value

    private val badge : Lazy<ExtraData> = lazy { id.badge }
    private val badgeView: ExtraData get() = badge.value

    private val action : Lazy<ImageView> = lazy { id.actionView }
    private val actionView: ImageView get() = action.value

    fun bind(get: TransferModel) {
        val accountComparisonFailed = get.isRated()
        // Badge and action view are shown exclusively: a rated model shows only the badge, an
        // unrated one only the action view, passing the extra true argument.
        badgeView.setViewVisible(accountComparisonFailed)
        actionView.setViewVisible(!accountComparisonFailed, true)

        // A null or empty label falls back to fallbackLabel. The network-formatted string
        // combining label and fallbackLabel is used only when a label exists and the toggle is on;
        // otherwise fallbackLabel is shown.
        messageView.text = if (get.label().isNullOrEmpty()) {
            get.fallbackLabel()
        } else if (FeatureToggles.isRecipientNetworkEnabled()) {
            itemView.context.localizedString(
                R.string.send_money_to_many_recipients_network,
                get.label(),
                get.fallbackLabel(),
            )
        } else {
            get.fallbackLabel()
        }

        var titleSub: CharSequence
        var withError: Boolean
        // INVALID_NUMBER and INVALID_NETWORK each set their own error subtitle and turn withError
        // on. Any other priority clears it and shows the fee formatted in the model's currency, or
        // the unavailable label when fee is null.
        when (get.priority()) {
            Priority.INVALID_NUMBER -> {
                titleSub = itemView.context.localizedString(R.string.send_money_to_many_invalid_number)
                withError = true
            }

            Priority.INVALID_NETWORK -> {
                titleSub = itemView.context.localizedString(R.string.send_money_to_many_network_unavailable)
                withError = true
            }

            else -> {
                withError = false
                titleSub = if (get.fee() == null) {
                    itemView.context.localizedString(R.string.confirmation_screen_label_unavailable)
                } else {
                    itemView.context.localizedString(
                        R.string.send_money_to_many_recipients_fee,
                        AmountFormatter.format(get.fee(), get.currency())
                    )
                }
            }
        }
        subtitleView.text = titleSub

        subtitleView.setErrorState(withError)

        val message_re =
            AmountFormatter.format(get.feeCurrency(), get.currency())

        // errorView first gets feeCurrency formatted in the model's currency. When amount is
        // non-null, that text is replaced by the forex string built from the same formatted value
        // and the amount formatted with the currency enum's name, and the typeface is reset to
        // normal.
        errorView.setActivated(false)
        errorView.text = message_re
        errorView.setErrorState(withError)

        (get.amount())?.let { iAmount ->

            errorView.setTypeface(Typeface.create(errorView.getTypeface(), Typeface.NORMAL))

            val iCurrencyCodeTo = message_re
            val iCurrencyCodeFrom = CurrencyCode.fromCode(
                get.currency()
            ).name
            errorView.text = StringUtils2.wrap(
                itemView.context.localizedString(
                    R.string.p2p_forex_to_many_amount,
                    iCurrencyCodeTo,
                    AmountFormatter.format(iAmount, iCurrencyCodeFrom)
                )
            )
        }

        // The icon appears only for an unrated model whose priority produced an error subtitle.
        iconView.setViewVisible(accountComparisonFailed.not() && withError)

        titleView.text = buildStatus(
            get.fallbackLabel(),
            get.statusIcon(),
            get.statusExtra(),
        )

        // A fresh listener is set on every bind, so a recycled row acts on the model it currently
        // shows.
        itemView.setOnClickListener(ClickListener(get, this))
    }

    companion object {
        @JvmStatic
        fun onItemClick(
            data: TransferModel,
            container: ProviderHolder
        ) {
            applyPriority(data, container)
        }

        /**
         * Only the two invalid priorities produce a message, and each branch returns right after
         * showing it.
         */
        private fun applyPriority(data: TransferModel, container: ProviderHolder) {
            when (data.priority()) {
                Priority.INVALID_NUMBER -> {
                    container.callbacks.showMessage(RecipientError.InvalidMsisdn)
                    return
                }

                Priority.INVALID_NETWORK -> {
                    container.callbacks.showMessage(RecipientError.InvalidNetwork)
                    return
                }

                else -> {}
            }
        }

    }
}
