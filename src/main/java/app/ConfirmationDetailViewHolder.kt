/*
 * Binds one row of a confirmation screen, made of a label TextView, a value TextView and a loading
 * placeholder, according to which ConfirmationItem subtype it receives. bind picks a localized
 * label, formats the value (amounts, dates, ratings, fees, bundle text) and, for some subtypes,
 * switches between placeholder and value through setLoading. The caller's result lambda can force
 * the loading state for Rate and Fee rows. The companion's decodeString produces two strings: the
 * loan payment date pattern, built once in init, and the message prefix of the exception thrown
 * for an unsupported item. decodeString resolves its helper methods by reflection and keeps them
 * in ReflectionCache.methodCache under fixed integer keys.
 */
package app

import o.LendingRequest
import android.widget.TextView

import o.setVisibilityOf
import core.LocalizedStrings
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.recyclerview.widget.RecyclerView

import com.ixvoza.mpesa.R

import java.lang.reflect.Method
import java.math.BigDecimal
import o.CipherState
import o.StringUtils2
import o.ReflectionCache
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import o.ExtraData as PlaceholderView
import o.InterceptorLookup
import o.InterceptorSupplier
import o.PrepareDataSupplier
import o.Interruptor as PaymentType
import o.LanguageManager as LocaleProvider

/**
 * The binding's root becomes itemView. paymentTypeProvider is read only when a Reference row is
 * bound, to choose that row's label.
 */
class ConfirmationDetailViewHolder(
    parent: ConfirmationDetailBinding,
    private var paymentTypeProvider: PaymentTypeProvider
) : RecyclerView.ViewHolder(parent.root) {

    /**
     * Each view is resolved from the binding by the function object passed to lazy. With Kotlin's
     * default synchronized lazy, that lookup runs at most once per holder, on first access, and
     * the result is reused across rebinds.
     */
    private val labelViewDelegate: Lazy<TextView> = lazy(InterceptorLookup(parent))
    private val valueViewDelegate: Lazy<TextView> = lazy(InterceptorSupplier(parent))
    private val placeholderViewDelegate: Lazy<PlaceholderView> = lazy(PrepareDataSupplier(parent))
    /**
     * Assigned once in init and read only by the LoanPaymentDate branch, so every loan payment
     * date in this holder is formatted with the same pattern rather than a per-item one.
     */
    private val paymentDatePattern: String

    init {
        // The five arguments are built from framework calls mixed with integer constants. Together
        // they select and unscramble one encoded entry, so none of these expressions can be
        // changed without the encoded data changing with it.
        val seed = Color.green(0) + 1724491626
        val start = 48117024 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val mask = (-75 - Drawable.resolveOpacity(0, 0)).toByte()
        val lengthKey = (android.os.Process.myTid() shr 22) - 15
        val shift = (-88 - TextUtils.indexOf("", '0', 0, 0)).toShort()
        val out = arrayOfNulls<Any>(1)
        // decodeString writes its result into out[0]. intern returns the JVM's pooled instance of
        // that string.
        decodeString(seed, start, mask, lengthKey, shift, out)
        paymentDatePattern = (out[0] as String).intern()
    }

    /**
     * The three accessors force the lazy delegates, so the first call to any of them performs that
     * view's lookup.
     */
    private fun labelView() = labelViewDelegate.value

    private fun valueView() = valueViewDelegate.value

    private fun placeholderView() = placeholderViewDelegate.value

    /**
     * result is invoked only by the Rate and Fee branches. The PartialAmount, Rate and Fee
     * branches can return early, which skips the content-description copy at the end of bind and
     * leaves the previous value text in place.
     */
    fun bind(
        content: ConfirmationItem,
        result: () -> Boolean
    ) {
        // Highlighting is applied to both views before the subtype dispatch, so every supported
        // subtype gets it, including those that later return early.
        ViewUtils.setHighlighted(
            content.isHighlighted,
            labelView(),
            valueView()
        )

        // Only some branches call setLoading. Because RecyclerView reuses holders, a branch that
        // does not call it keeps whatever placeholder and value visibility the previous item left.
        // Likewise, text colour and text appearance set by one branch persist for later items
        // unless another branch sets them again.
        when (content) {
            is ConfirmationItem.Reference -> {
                setLoading(false)
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    when (paymentTypeProvider.getPaymentType()) {
                        PaymentType.PAY_SS_SUBSCRIPTION -> LocalizedStrings.getString(context, R.string.form_product_code)
                        PaymentType.SCHOOL_PAYMENT -> LocalizedStrings.getString(context, R.string.form_student_number)
                        PaymentType.VODAFONE_BILLS -> LocalizedStrings.getString(context, R.string.form_account_number)
                        PaymentType.PAY_SCHOOL_FEES -> LocalizedStrings.getString(context, R.string.merchant_payment_reference)
                        PaymentType.PAY_MERCHANT -> LocalizedStrings.getString(context, R.string.common_label_reference)
                        else -> LocalizedStrings.getString(context, R.string.confirmation_label_bill_reference)
                    }
                )
                valueView().text = content.value
            }

            is ConfirmationItem.Network -> {
                // The placeholder is shown only while the network resource is Loading. Error sets
                // the unavailable text and keeps the value visible.
                setLoading(content.network is Resource.Loading)
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_label_network)
                )
                // The when expression needs no else branch because Loading, Error and Success are
                // treated as the full set of Resource types. On Success, the data and the
                // same-network string are both passed to StringUtils2.defaultIfBlank.
                valueView().text = when (content.network) {
                    is Resource.Loading, is Resource.Error -> LocalizedStrings.getString(itemView.context, R.string.confirmation_screen_label_unavailable)
                    is Resource.Success -> StringUtils2.defaultIfBlank(
                        content.network.data,
                        LocalizedStrings.getString(itemView.context, R.string.confirmation_value_same_network)
                    )
                }
            }

            is ConfirmationItem.PartialAmount -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_label_parcial_amount)
                )

                // Comparing with true treats a null flag the same as false, so a missing flag
                // means not loading.
                val isLoading = content.isLoading == true
                setLoading(isLoading)

                // While loading, the branch stops before touching the value text, so the value
                // keeps its earlier text hidden behind the placeholder.
                if (isLoading) return

                // A null amount shows the unavailable text. Otherwise the sign's symbol is
                // prefixed to the formatted amount: if the symbol is "+" and the formatter returns
                // "5.00 X", the row reads "+5.00 X".
                valueView().text = if (content.amount == null) {
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_screen_label_unavailable)
                } else {
                    StringBuilder()
                        .append(content.sign.symbol)
                        .append(AmountFormatter.formatBigDecimal(content.amount, content.currency, null))
                        .toString()
                }
            }

            is ConfirmationItem.InternationalPartialAmount -> {
                // Unlike PartialAmount, this branch neither changes the loading state nor adds a
                // sign.
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_label_partial_amount_international)
                )

                valueView().text = if (content.amount == null) {
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_screen_label_unavailable)
                } else {
                    AmountFormatter.formatBigDecimal(content.amount, content.currency, null)
                }
            }

            is ConfirmationItem.BundleInfo -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_label_bundle_details)
                )

                // The main info is always formatted. The secondary and additional parts are each
                // added after a localized separator only when TextUtils.isEmpty is false for them,
                // meaning they are neither null nor zero-length. With main A, an empty secondary
                // and additional C, the result is A, separator, C.
                var bundleDetails = BundleInfoFormatter.formatBundleInfo(
                    BundleInfoFormatter.getInstance(),
                    itemView.context,
                    content.mainInfo
                )

                if (TextUtils.isEmpty(content.secondaryInfo)
                        .not()
                ) {
                    bundleDetails = bundleDetails + LocalizedStrings.getString(itemView.context, R.string.bundles_info_separator) +
                        BundleInfoFormatter.formatBundleInfo(
                            BundleInfoFormatter.getInstance(),
                            itemView.context,
                            content.secondaryInfo
                        )
                }

                if (TextUtils.isEmpty(content.additionalInfo)
                        .not()
                ) {
                    bundleDetails = bundleDetails + LocalizedStrings.getString(itemView.context, R.string.bundles_info_separator) +
                        BundleInfoFormatter.formatBundleInfo(
                            BundleInfoFormatter.getInstance(),
                            itemView.context,
                            content.additionalInfo
                        )
                }

                valueView().text = bundleDetails
            }

            is ConfirmationItem.BundleDetails -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_label_bundle_details)
                )
                valueView().text = content.details
            }

            is ConfirmationItem.ControlNumber -> {
                setLoading(false)
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.common_label_control_number)
                )
                valueView().text = content.number
            }

            is ConfirmationItem.Reason -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.form_label_reason)
                )
                valueView().text = content.reason
            }

            is ConfirmationItem.ConvertedAmount -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.common_confirm_label_converted)
                )
                valueView().text = content.amount
            }

            is ConfirmationItem.Rate -> {
                // Either the caller's lambda or the item's own flag is enough to show the
                // placeholder. Either way the method returns before the rate text is written.
                val isLoading = result.invoke() || content.isLoading
                setLoading(isLoading)
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.common_confirm_label_rate)
                )

                if (isLoading) return

                // An empty or null rate shows the unavailable text. Any other rate is formatted by
                // AmountFormatter.formatString with the item's currency.
                valueView().text = if (TextUtils.isEmpty(content.rate)) {
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_screen_label_unavailable)
                } else {
                    AmountFormatter.formatString(
                        content.rate,
                        content.currency,
                        5
                    )
                }
            }

            is ConfirmationItem.Description -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.common_description)
                )
                valueView().text = content.description
                // The text appearance is applied after the text and stays on this value view for
                // later items bound to the holder.
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.RequestDate -> {
                // PENDING requests are labelled with the expiry title, and every other status gets
                // the requested-at title.
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(
                        itemView.context,
                        if (content.status == MoneyRequest.Status.PENDING) R.string.request_money_expires_at_title
                        else R.string.request_money_requested_at_date
                    )
                )
                valueView().text = content.date
            }

            is ConfirmationItem.RequestStatus -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.request_money_details_status)
                )
                // The status value is looked up from the string resource the item supplies through
                // textRes.
                valueView().text = LocalizedStrings.getString(itemView.context, content.textRes())
            }

            is ConfirmationItem.BuyGoodsReason -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.form_buy_goods_reason)
                )
                valueView().text = content.reason
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.SourceCard -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.form_label_from)
                )
                valueView().text = content.card.bankcardName
            }

            is ConfirmationItem.Sender -> {
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    when {
                        // Only the Contact counterparty gets the contact label. Every other
                        // counterparty is labelled as the sender.
                        content.counterparty == Counterparty.Contact -> LocalizedStrings.getString(context, R.string.confirmation_label_contact)
                        else -> LocalizedStrings.getString(context, R.string.form_label_from)
                    }
                )
                // The counterparty's name and number are combined into one display string by
                // CounterpartyFormatter.
                valueView().text = CounterpartyFormatter.formatCounterparty(
                    content.counterparty.name,
                    context,
                    content.counterparty.number
                )
            }

            is ConfirmationItem.MerchantReference -> {
                setLoading(false)
                // The label text is set directly here, as in the Wallet and ScheduledPayment
                // branches, rather than through ViewUtils.setLabelText.
                labelView().text = LocalizedStrings.getString(itemView.context, R.string.merchant_payment_reference)
                valueView().text = content.reference
            }

            is ConfirmationItem.Wallet -> {
                labelView().text = LocalizedStrings.getString(itemView.context, R.string.confirmation_label_wallet)
                valueView().text = content.walletName
            }

            is ConfirmationItem.ScheduledPayment -> {
                setLoading(false)
                labelView().text = LocalizedStrings.getString(itemView.context, R.string.merchant_payment_scheduled)
                valueView().text = content.schedule
            }

            is ConfirmationItem.StatementEmail -> {
                setLoading(false)
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_e_statements_email)
                )
                valueView().text = content.email
            }

            is ConfirmationItem.StatementStartDate -> {
                setLoading(false)
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(context, R.string.confirmation_e_statements_start_date)
                )
                // The item's date is parsed to a Calendar, and its Date is formatted with the
                // item's own pattern and the locale reported by LocaleProvider for this context.
                valueView().text = DateFormatter.formatDate(
                    DateParser.toCalendar(content.date).time,
                    content.pattern,
                    LocaleProvider.getLocale(context)
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.StatementEndDate -> {
                setLoading(false)
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(context, R.string.confirmation_e_statements_end_date)
                )
                // Same as the start date: the item's own pattern and the locale from
                // LocaleProvider.
                valueView().text = DateFormatter.formatDate(
                    DateParser.toCalendar(content.date).time,
                    content.pattern,
                    LocaleProvider.getLocale(context)
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.BundleTransactionType -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_send_money_bundle_transaction_type)
                )
                valueView().text = content.transactionType
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.BundleUsedTransactions -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_send_money_bundle_used_transactions)
                )
                // used and total fill the format arguments of the localized string, in that order.
                valueView().text = LocalizedStrings.getString(
                    itemView.context, R.string.confirmation_send_money_bundle_used_transactions_value, content.used, content.total
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.BundleDaysLeft -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_send_money_bundle_days_left)
                )
                // days fills the single format argument of the days-left string.
                valueView().text = LocalizedStrings.getString(
                    itemView.context, R.string.confirmation_send_money_bundle_days_left_value, content.days
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.BundleTimePeriod -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_send_money_bundle_time_period)
                )
                // Same resource pattern as days left, but with the time-period string.
                valueView().text = LocalizedStrings.getString(
                    itemView.context, R.string.confirmation_send_money_bundle_time_period_value, content.days
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.BundleTransactionCount -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.confirmation_send_money_bundle_number_of_transactions)
                )
                // The count is shown as its plain toString form, with no localization.
                valueView().text = content.count.toString()
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.LoanRequestStatus -> {
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.request_money_details_status)
                )
                // Each known status sets both a colour and the status text. Any other status
                // leaves the colour and text from whatever item this holder showed before.
                when (content.status) {
                    LendingRequest.Status.PARTIALLY_PAID -> {
                        valueView().setTextColor(ContextCompat.getColor(context, R.color.turquoise))
                        valueView().text = LocalizedStrings.getString(context, content.textRes())
                    }
                    LendingRequest.Status.FULLY_PAID -> {
                        valueView().setTextColor(ContextCompat.getColor(context, R.color.spring_green))
                        valueView().text = LocalizedStrings.getString(context, content.textRes())
                    }
                    LendingRequest.Status.PENDING -> {
                        valueView().setTextColor(ContextCompat.getColor(context, R.color.fresh_orange))
                        valueView().text = LocalizedStrings.getString(context, content.textRes())
                    }
                    LendingRequest.Status.REJECTED -> {
                        valueView().setTextColor(ContextCompat.getColor(context, R.color.vodafone_red))
                        valueView().text = LocalizedStrings.getString(context, content.textRes())
                    }
                    LendingRequest.Status.EXPIRED -> {
                        valueView().setTextColor(ContextCompat.getColor(context, R.color.mid_grey))
                        valueView().text = LocalizedStrings.getString(context, content.textRes())
                    }
                    else -> {}
                }
            }

            is ConfirmationItem.LoanCustomerRate -> {
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(itemView.context, R.string.p2p_lending_request_title_customer_rate)
                )
                // A present rating shows its text and reveals the value. A null rating shows the
                // placeholder and leaves the old value text underneath.
                content.rating?.let {
                    valueView().text = ratingText(it)
                    setLoading(false)
                } ?: run {
                    setLoading(true)
                }
            }

            is ConfirmationItem.LoanAmount -> {
                // isToPay chooses between the to-pay and repaid-amount labels. The amount is
                // formatted the same way in both cases.
                ViewUtils.setLabelText(
                    labelView(),
                    if (content.isToPay) LocalizedStrings.getString(itemView.context, R.string.p2p_lending_request_title_to_pay)
                    else LocalizedStrings.getString(itemView.context, R.string.p2p_lending_request_title_repaid_amount)
                )
                valueView().text = AmountFormatter.formatBigDecimal(
                    content.amount,
                    content.currency,
                    null
                )
            }

            is ConfirmationItem.LoanPaymentDate -> {
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(context, R.string.p2p_lending_payment_details_date)
                )
                // Unlike the statement dates, this uses paymentDatePattern from init and not a
                // pattern carried by the item.
                valueView().text = DateFormatter.formatDate(
                    DateParser.toCalendar(content.date).time,
                    paymentDatePattern, LocaleProvider.getLocale(context)
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.LoanPaymentMethod -> {
                val context = itemView.context
                ViewUtils.setLabelText(
                    labelView(),
                    LocalizedStrings.getString(context, R.string.p2p_lending_payment_details_method)
                )
                valueView().text = PaymentMethodFormatter.formatPaymentMethod(
                    content.method,
                    context
                )
                TextViewCompat.setTextAppearance(valueView(), R.style.FormConfirmationValue)
            }

            is ConfirmationItem.Fee -> {
                // A null loading flag counts as false. The lambda's result is ORed in, as in the
                // Rate branch.
                val isLoading = result.invoke() || content.isLoading == true
                setLoading(isLoading)
                ViewUtils.setLabelText(
                    labelView(),
                    when (content.type) {
                        ConfirmationItem.Fee.Type.TransactionFee -> LocalizedStrings.getString(itemView.context, R.string.confirmation_label_fees)
                        ConfirmationItem.Fee.Type.GovernmentFee -> LocalizedStrings.getString(itemView.context, R.string.confirmation_label_government_fee)
                        ConfirmationItem.Fee.Type.StaticFee -> LocalizedStrings.getString(itemView.context, R.string.confirmation_label_static_fees)
                        ConfirmationItem.Fee.Type.OperationFee -> LocalizedStrings.getString(itemView.context, R.string.confirmation_label_fee)
                        ConfirmationItem.Fee.Type.LoanFee -> LocalizedStrings.getString(itemView.context, R.string.p2p_lending_confirmation_label_fees)
                    }
                )

                if (isLoading) return

                // Order matters. An OperationFee equal to zero shows the free label; compareTo
                // ignores scale, so 0.00 also counts as free. A null amount, including a null
                // OperationFee amount (where the safe call yields null and not 0), shows the
                // unavailable text. A zero TransactionFee is formatted as an amount.
                valueView().text = when {
                    content.type == ConfirmationItem.Fee.Type.OperationFee &&
                        content.amount?.compareTo(BigDecimal.ZERO) == 0 -> LocalizedStrings.getString(itemView.context, R.string.confirmation_label_fee_free)
                    content.amount == null -> LocalizedStrings.getString(itemView.context, R.string.confirmation_screen_label_unavailable)
                    else -> AmountFormatter.formatBigDecimal(content.amount, content.currency, null)
                }
            }

            else -> {
                // Any unsupported subtype is rejected. The exception message is a decoded prefix
                // followed by the item's toString.
                val seed = TextUtils.indexOf("", '0', 0) + 1724491600
                val complexToFloat = TypedValue.complexToFloat(0)
                val start = 48117036 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                val mask = (TextUtils.indexOf("", '0') - 26).toByte()
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val lengthKey = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 16
                val maxVolume = AudioTrack.getMaxVolume()
                val shift = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 16).toShort()
                val out = arrayOfNulls<Any>(1)
                // The out array receives the prefix, which is then interned before the item's text
                // is appended.
                decodeString(seed, start, mask, lengthKey, shift, out)
                throw IllegalArgumentException(
                    StringBuilder().append((out[0] as String).intern()).append(content).toString()
                )
            }
        }
        // Copies the label's content description onto the value view. Branches that returned early
        // never reach this line.
        valueView().contentDescription = labelView().contentDescription
    }

    // Shows the placeholder while loading and hides the value, or the other way round.
    private fun setLoading(isLoading: Boolean) {
        // The placeholder's visibility follows isLoading, and the value view gets the opposite.
        placeholderView().setVisibilityOf(isLoading)
        valueView().setVisibilityOf(!isLoading, true)
    }

    /**
     * Ratings 1 to 5 map to their own strings. Any other number, such as 0 or 6, falls back to the
     * unavailable text.
     */
    private fun ratingText(rating: Int): String {
        val context = itemView.context

        return LocalizedStrings.getString(
            context,
            when (rating) {
                1 -> R.string.p2p_lending_request_rating_1
                2 -> R.string.p2p_lending_request_rating_2
                3 -> R.string.p2p_lending_request_rating_3
                4 -> R.string.p2p_lending_request_rating_4
                5 -> R.string.p2p_lending_request_rating_5
                else -> R.string.confirmation_screen_label_unavailable
            }
        )
    }

    /**
     * Shared by all holders: the tables and keys that decodeString and decodeName read. The
     * private fields are read by decodeString and are not written anywhere in the code shown.
     */
    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        const val NAME_TABLE_SEED: Int = 153

        /**
         * decodeString reads characters from cipherBytes when it is non-null and from cipherShorts
         * otherwise.
         */
        private var cipherShorts: ShortArray? = null
        private var cipherBytes: ByteArray? = byteArrayOf()
        /**
         * These three keys are XORed with the 64-bit constant at most of their use sites, while
         * cipherOffset is passed unchanged into the first helper call.
         */
        private var cipherOffset: Int = 221318312
        private var cipherIndexKey: Int = -267336122
        private var cipherSeed: Int = -1811458980

        // Decodes an encoded string into out[0].
        private fun decodeString(seed: Int, start: Int, mask: Byte, lengthKey: Int, shift: Short, out: Array<Any?>) {
            // state carries index, current, previous and position between the reflective helper
            // and the character loop.
            val state = CipherState()
            val builder = StringBuilder()
            val offset = cipherOffset
            // The first helper, called with lengthKey and the offset, returns the string length
            // directly. The value -1 means the length must instead be read from the encoded tables
            // below.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = offset
                args[0] = lengthKey
                // On first use, the owner class is loaded from three computed values and the
                // method name is built by decodeName, then the method is cached. Later calls reuse
                // it without reflection lookup.
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    // The three computed values passed to loadClass must stay in step with the
                    // owner class they select.
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.getMode(0) + 41,
                        (TextUtils.getCapsMode("", 0, 0) + 56658).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1371
                    ) as Class<*>
                    val low = 0.toByte()
                    val high = low
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), high, (high + 3).toByte().toShort(), name)
                    // The signature requires two primitive int parameters, so invoke unboxes the
                    // two Integer arguments.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // notFound is 1 exactly when the helper returned -1, and 0 for any other length.
            val found = if (length == -1) 0 else 1
            val notFound = found xor 1
            if (notFound != 0) {
                // Each byte of cipherBytes is passed through a one-int helper into a fresh array.
                // The cipherBytes field itself is not replaced.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val mappedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                // Same cache-or-resolve pattern as above, with a single-int
                                // signature and its own cache key.
                                val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43
                                val classChar = (50484 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val owner = ReflectionCache.loadClass(
                                    classKey,
                                    classChar,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 320
                                ) as Class<*>
                                val low = 0.toByte()
                                val high = low
                                val name = arrayOfNulls<Any>(1)
                                decodeName(low.toShort(), high, high.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = mappedValue
                        index++
                    }
                    bytes = mapped
                }
                if (bytes != null) {
                    val table = cipherBytes
                    val indexKey = cipherIndexKey
                    // The position in the byte table comes from the same two-int helper, this time
                    // called with start and cipherIndexKey.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = start
                        // Both lookups under this key build the name from the same decodeName
                        // arguments and the same two-int signature, so whichever runs first fills
                        // the cache for the other.
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val classKey = 41 - Gravity.getAbsoluteGravity(0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val owner = ReflectionCache.loadClass(
                                classKey,
                                (56658 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                1371 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val low = 0.toByte()
                            val high = low
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high, (high + 3).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The table byte at position is XORed with the constant and added to the XORed
                    // offset, and the sum is truncated to a signed byte, so the length lies in
                    // -128..127. A sum of 15 gives length 15, while a sum of 200 wraps to -56 and
                    // nothing is decoded.
                    length = ((table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                        (cipherOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // The short-table path computes its index from start plus the XORed index key,
                    // and truncates the length to a short instead of a byte.
                    length = ((cipherShorts!![start + (cipherIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                        xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (cipherOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                // state.index starts at the last element of the run, one further when the length
                // came from the tables, because the loop below reads backwards with index--.
                state.index = start + length - 2 + (cipherIndexKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                    (if (notFound != 0) 1 else 0)
                val seedValue = cipherSeed
                // The third helper receives the state, both seeds and the builder, and returns the
                // builder. The code then appends state.current as the first character, so it
                // relies on the helper having set that field.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 70,
                            (17357 - Color.alpha(0)).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 540
                        ) as Class<*>
                        val low = 0.toByte()
                        // The name's start value is read from nameTable at index 1 and passed to
                        // decodeName as its start argument.
                        val high = nameTable[1]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), low, high.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = cipherBytes
                // The loop below reads cipherBytes directly and applies the XOR to each element
                // itself. Only whether this copy is non-null decides which table is read.
                if (bytes != null) {
                    val size = bytes.size
                    val xored = ByteArray(size)
                    for (index in 0 until size) {
                        xored[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = xored
                }
                val useBytes = bytes != null
                state.position = 1
                // Characters 1 to length-1 are running sums: each equals the previous code unit
                // plus ((encoded value + shift), truncated, XOR mask). For example, a previous
                // value of 100 with a term of 5 and a mask of 0 gives 105.
                while (state.position < length) {
                    if (useBytes) {
                        val value = (cipherBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // mask.toInt sign-extends, so a negative mask also flips the high bits of
                        // the term.
                        state.current = state.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (cipherShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = state.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a method name from the name table into out[0].
        private fun decodeName(lengthKey: Short, offsetKey: Byte, start: Short, out: Array<Any?>) {
            // The name has 1 - 3*lengthKey bytes. The first byte is start + 97, and each following
            // byte adds the next nameTable entry, beginning at index offsetKey*4 + 4; for
            // lengthKey -1, four bytes are produced using three table steps.
            var value = start + 97
            val size = 1 - lengthKey * 3
            var index = offsetKey * 4 + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = index++ + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The loop writes a byte before checking whether it is the last one, so only size
                // - 1 table entries are read.
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This String constructor takes a high byte of 0, so each byte b becomes the
                    // char b & 0xff, a direct Latin-1 mapping.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                val step = table[index]
                index++
                value += step
                position = next
            }
        }
    }
}
