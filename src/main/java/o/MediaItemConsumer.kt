/*
 * Observes a reply carrying a reverse-transaction response and fills a result screen's label,
 * title and subtitle from it. write casts the incoming object and passes it to handleResult.
 * handleResult first scans the response entries for a primary amount, a fallback amount, a
 * currency and a name string, sets the label, and then picks texts by the result state,
 * authorization flag and transaction type read through LangResourceUtil.mediaDescription. Several
 * branches skip the texts and pass the chosen amount and currency to LangResourceUtil.write, and
 * the Luku type first shows a token row with a copy button. The companion's copyToClipboard backs
 * that copy action.
 */
package o

import common.TransactionType
import android.content.Context
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import java.math.BigDecimal
import o.ResultValueObserver as ResultObserver
import o.TransactionResultReply as ApiResponse
import o.ReverseTransactionResponse as TransactionResponse

/**
 * Holds the LangResourceUtil whose views, context, resources and state every step below reads.
 */
internal class MediaItemConsumer(private val util: LangResourceUtil) : ResultObserver {
    /**
     * The cast is unchecked: an object that is not a TransactionResultReply fails here with
     * ClassCastException, while the generic argument is not checked at runtime.
     */
    override fun write(o: Any) {
        val response: ApiResponse<TransactionResponse> =
            o as ApiResponse<TransactionResponse>
        handleResult(response)
    }

    /**
     * Does nothing when the reply has no data or the data has no entry list; otherwise it applies
     * at most one of the title and subtitle branches below.
     */
    private fun handleResult(response: ApiResponse<TransactionResponse>) {
        val reverseTransactionResponse: TransactionResponse? =
            response.data()
        if (reverseTransactionResponse != null) {
            val list: List<ResultEntry>? = reverseTransactionResponse.write()
            if (list != null) {
                val util = this.util
                // decimal holds the primary amount from Amount or OtherAmount entries and decimal2
                // the fallback from FallbackAmount; s holds the name and s2 the currency, and both
                // strings start from the same default.
                var decimal: BigDecimal? = null
                var s: String = `com_alibaba_ariver_resource_ExtOpt$2`.write()
                var s2: String = `com_alibaba_ariver_resource_ExtOpt$2`.write()
                var decimal2: BigDecimal? = null
                // Later entries overwrite earlier ones, so with two Amount entries the last amount
                // and currency win. An empty list leaves both amounts null and both strings at
                // their default.
                for (entry: ResultEntry in list) {
                    when (entry) {
                        is ResultEntry.Amount -> {
                            decimal = entry.amount()
                            s2 = entry.currency()
                        }

                        is ResultEntry.OtherAmount -> {
                            decimal = entry.amount()
                            s2 = entry.currency()
                        }

                        is ResultEntry.FallbackAmount -> {
                            decimal2 = entry.amount()
                            s2 = entry.currency()
                        }

                        is ResultEntry.Token -> {
                            val token: ResultEntry.Token = entry
                            // A Token whose mediaItem is anything other than Unknown supplies its
                            // name, and an Unknown one supplies its value instead.
                            if (token.mediaItem() != Addressee.RegistrationStatus.Unknown) {
                                s = token.name()
                            } else {
                                s = token.value()
                            }
                        }
                    }
                }
                val itemReceiver = LangResourceUtil.itemReceiver(util)
                val messageTextView = itemReceiver.write.label
                // The label is set to the reverse-transaction text before any branch is chosen, so
                // it is set on every path that reaches this point.
                messageTextView.setText(
                    ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                        util,
                        R.string.reverse_transaction_icon_button
                    )
                )
                // Success and signature states fall through to the request-money summary below
                run() {
                    // return@run leaves only this block, so the summary after it runs. Every other
                    // path inside ends in a bare return that leaves handleResult, so the summary
                    // is written only in the success and signature states.
                    if (LangResourceUtil.mediaDescription(util)
                            .resultState() is SuccessState || LangResourceUtil.mediaDescription(
                            util
                        ).resultState() is SignatureState
                    ) {
                        return@run
                    }
                    // Authorized transactions: WithdrawAgent gets fixed title and subtitle texts,
                    // and any other type gets an amount title with the SMS description.
                    if (LangResourceUtil.mediaDescription(util).isAuthorized()) {
                        if (LangResourceUtil.mediaDescription(util)
                                .transactionType() == TransactionType.WithdrawAgent
                        ) {
                            val txtTitle = itemReceiver.title
                            txtTitle.setText(
                                ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                    util,
                                    R.string.withdraw_agent_authorized_result_title
                                )
                            )
                            val messageTextView2 = itemReceiver.subtitle
                            messageTextView2.setText(
                                ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                    util,
                                    R.string.withdraw_agent_authorized_result_sub_title
                                )
                            )
                            return
                        }
                        val txtTitle2 = itemReceiver.title
                        // The amount is decimal, else decimal2, else 0.0. For example, with only a
                        // FallbackAmount of 12.5 the title gets 12.5. The currency here comes from
                        // mediaDescription, not from s2 as in the summary.
                        txtTitle2.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.form_result_element_title_authorized,
                                ImmutableSet.`MediaBrowserCompat$CustomActionResultReceiver`(
                                    decimal?.toDouble()
                                        ?: if (decimal2 != null) decimal2!!.toDouble() else 0.0,
                                    LangResourceUtil.mediaDescription(util).currency(),
                                    null,
                                    2,
                                )
                            )
                        )
                        val messageTextView3 = itemReceiver.subtitle
                        messageTextView3.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.form_result_element_description_authorized_sms
                            )
                        )
                        return
                    }
                    // Non-authorized ATM withdrawal reads only decimal, so a reply with nothing
                    // but a FallbackAmount shows 0.0 in this title.
                    if (LangResourceUtil.mediaDescription(util)
                            .transactionType() == TransactionType.WithdrawCashAtm
                    ) {
                        val textTitle2 = itemReceiver.title
                        textTitle2.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.withdraw_cash_atm_result_description_label_title,
                                ImmutableSet.`MediaBrowserCompat$CustomActionResultReceiver`(
                                    decimal?.toDouble() ?: 0.0,
                                    LangResourceUtil.mediaDescription(util).currency(),
                                    null,
                                    2,
                                ),
                            ),
                        )
                        val messageTextView4 = itemReceiver.subtitle
                        messageTextView4.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.withdraw_cash_atm_authorized_result_description_label_title
                            )
                        )
                        return
                    }
                    if (LangResourceUtil.mediaDescription(util)
                            .transactionType() == TransactionType.WithdrawAgent
                    ) {
                        val textTitle3 = itemReceiver.title
                        textTitle3.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.withdraw_agent_result_title
                            )
                        )
                        val subtitle = itemReceiver.subtitle
                        subtitle.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.withdraw_agent_done_screen_message
                            )
                        )
                        return
                    }
                    // Merchant payment: when isWrapped is true the amount, falling back to
                    // decimal2, goes to LangResourceUtil.write; otherwise the rejected title is
                    // shown.
                    if (LangResourceUtil.mediaDescription(util)
                            .transactionType() == TransactionType.OpenApiMerchantPayment
                    ) {
                        if (LangResourceUtil.isWrapped(util)) {
                            if (decimal == null) {
                                decimal = decimal2
                            }
                            LangResourceUtil.write(util, decimal, s2)
                            return
                        }
                        val txtTitle4 = itemReceiver.title
                        txtTitle4.setText(
                            ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                util,
                                R.string.merchant_payment_result_rejected
                            )
                        )
                        val subtitle2 = itemReceiver.subtitle
                        // 8 is View.GONE, so the subtitle is hidden and takes no layout space.
                        subtitle2.setVisibility(8)
                        return
                    }
                    // isLuku stays true only when the transaction type is exactly Luku, and that
                    // case is handled after this block.
                    var isLuku = true
                    if (LangResourceUtil.mediaDescription(util)
                            .transactionType() != TransactionType.Luku
                    ) {
                        isLuku = false
                    }
                    if (!isLuku) {
                        if (LangResourceUtil.mediaDescription(util)
                                .transactionType() == TransactionType.EStatement
                        ) {
                            val textTitle5 = itemReceiver.title
                            textTitle5.setText(
                                ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                    util,
                                    R.string.form_result_e_statement_title_authorized
                                )
                            )
                            val messageTextView5 = itemReceiver.subtitle
                            messageTextView5.setText(
                                ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                    util,
                                    R.string.form_result_e_statement_description_authorized
                                )
                            )
                            return
                        }
                        // PayPerson calls RVRemoteCallerProxy with the context and the child
                        // fragment manager before handing off the amount, which is decimal or,
                        // when that is null, decimal2.
                        if (LangResourceUtil.mediaDescription(util)
                                .transactionType() == TransactionType.PayPerson
                        ) {
                            RVRemoteCallerProxy.RemoteActionCompatParcelizer(
                                util.requireContext(),
                                util.getChildFragmentManager(),
                            )
                            LangResourceUtil.write(
                                util,
                                if (decimal == null) decimal2 else decimal,
                                s2,
                            )
                            return
                        }
                        // Any other non-Luku type uses the same hand-off, with decimal replaced by
                        // decimal2 when it is null, so a reply with only a FallbackAmount still
                        // passes an amount.
                        if (decimal == null) {
                            decimal = decimal2
                        }
                        LangResourceUtil.write(util, decimal, s2)
                        return
                    }
                    // Luku: show the returned token with a copy action when there is one
                    val controller = LangResourceUtil.mediaDescription(util).resultState()
                    // This cast throws ClassCastException when a Luku transaction's result state
                    // is not a TokenState.
                    val tokenState = controller as TokenState
                    if (tokenState.hasTokens()) {
                        // tokens()!! throws NullPointerException if tokens() returns null even
                        // though hasTokens was true; the token is taken through ListUtils.read and
                        // then read.
                        val token =
                            ListUtils.read(
                                tokenState.tokens()!!,
                            )
                                .read()
                        // A null or blank token, such as one made only of spaces, leaves the token
                        // row untouched, and the hand-off below still runs.
                        if (token != null && !token.isBlank()
                        ) {
                            val binding = itemReceiver.searchResult
                            val itemView = binding.getDisplayView()
                            itemView.setVisibilityOf()
                            val textView = binding.read
                            // The title format gets the token as its single argument, and copyOf
                            // with length 1 keeps that one-element array unchanged.
                            textView.setText(
                                `com_alibaba_ariver_resource_ExtOpt$2`.`MediaBrowserCompat$MediaItem`(
                                    String.format(
                                        ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                                            util,
                                            R.string.pay_luku_token_title,
                                        ),
                                        *java.util.Arrays.copyOf(
                                            arrayOf<Any>(token),
                                            1,
                                        ),
                                    ),
                                ),
                            )
                            // The click listener is built from the same util, binding and token
                            // values that copyToClipboard below takes.
                            binding.copyButton.setOnClickListener(
                                ProcessUtils(
                                    util,
                                    binding,
                                    token,
                                ),
                            )
                        }
                    }
                    // The Luku hand-off runs whether or not a token row was shown, using decimal
                    // or else decimal2 with currency s2.
                    LangResourceUtil.write(util, if (decimal == null) decimal2 else decimal, s2)
                    return
                }
                val messageTextView6 = itemReceiver.title
                // The summary format takes two arguments: the formatted amount (decimal, else
                // decimal2, else 0.0) with currency s2, and the name s. For example, an Amount
                // entry of 100 plus a Token name fills both placeholders, while an empty entry
                // list gives 0.0 and the default strings.
                val format: String = String.format(
                    ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                        util,
                        R.string.request_money_done_title
                    ),
                    *java.util.Arrays.copyOf(
                        arrayOf<Any>(
                            ImmutableSet.`MediaBrowserCompat$CustomActionResultReceiver`(
                                if (decimal != null) decimal!!.toDouble() else if (decimal2 != null) decimal2!!.toDouble() else 0.0,
                                s2,
                                null,
                                2,
                            ),
                            s
                        ), 2
                    ),
                )
                messageTextView6.setText(format)
            }
        }
    }

    companion object {
        /**
         * Reads the context from the util, passes the text currently shown in binding.read along
         * with the raw value to ImmutableCollection.ImmutableIterator.read, and then shows the
         * copied_to_clipboard text as a snackbar on the binding's display view.
         */
        private fun copy(
            lResourceUtil: LangResourceUtil,
            tRVRemoteCallerAssistant: TokenBinding,
            value: String,
        ) {
            val context: Context
            context = lResourceUtil.requireContext()
            ImmutableCollection.ImmutableIterator.read(
                context,
                tRVRemoteCallerAssistant.read.getText().toString(),
                value,
            )
            var displayView = tRVRemoteCallerAssistant.getDisplayView()
            displayView.showSnackbar(ByteArrayPool.ConcurrentLinkedList.IconCompatParcelizer(
                    lResourceUtil,
                    R.string.copied_to_clipboard
                ))
        }

        // Copies the token text to the clipboard and confirms it on screen
        @JvmStatic
        fun copyToClipboard(
            lResourceUtil: LangResourceUtil,
            tRVRemoteCallerAssistant: TokenBinding,
            value: String,
        ) {
            // @JvmStatic exposes this as a static method to Java callers, and it only forwards to
            // the private copy.
            copy(lResourceUtil, tRVRemoteCallerAssistant, value)
        }
    }
}
