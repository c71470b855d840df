package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model

import android.os.Parcelable
import common.RequestProvider
import common.TransactionType
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import app.MoneyRequest
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import o.PaymentDialogConfig
import o.LendingRequest

/**
 * A transaction that the app is opened with, filled in ahead: its kind, amount, who asked for it
 * and the recipient's name. Open to the request kinds of other screens (the mini-apps' requests,
 * com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppRequest, extend it from their own package).
 */
abstract class PreFilledRequest : Parcelable {
    abstract val type: TransactionType
    abstract var amount: Double
    abstract val provider: RequestProvider
    abstract var name: String

    /** The id of the request (a money request's, a loan's); none for other kinds. */
    open val requestId: String?
        get() = null

    /** A note for the recipient; the request kinds that carry one override it. */
    open val note: String?
        get() = null

    /** How the payment dialog opens for this request (the inbox opens it in full screen). */
    open val paymentDialogConfig: PaymentDialogConfig?
        get() = PaymentDialogConfig(type)

    @IgnoredOnParcel
    private val displaySettings by lazy { DisplaySettings(paymentDialogConfig?.isFullscreen() ?: false) }

    /** How the request's details screen shows (app/TransactionPreFilledDetailsFragment.kt): full screen or in the tab. */
    fun displaySettings(): DisplaySettings = displaySettings

    class DisplaySettings(var isFullscreen: Boolean)

    /**
     * A money request to pay, opened from the inbox (o/InboxNotificationsViewModel.kt): its
     * [requestId] and, once looked up, the request's [details]. Written from its callers.
     */
    @Parcelize
    class SendMoneyRequest(
        override val type: TransactionType = TransactionType.PayPerson,
        override var amount: Double,
        override val provider: RequestProvider,
        override var name: String,
        override val requestId: String,
        val details: @RawValue MoneyRequest? = null
    ) : PreFilledRequest() {
        /** A request of the money requests list, opened to be paid. */
        constructor(request: MoneyRequest) : this(
            amount = request.amount?.toDoubleOrNull() ?: 0.0,
            provider = RequestProvider.RequestMoney,
            name = request.senderName.orEmpty(),
            requestId = request.requestMoneyId.orEmpty(),
            details = request
        )

        @IgnoredOnParcel
        private var status: MoneyRequest.Status? = null

        /** Who asked for the money: the request's sender. */
        fun requester(): RequestMoneyCustomer = RequestMoneyCustomer(details?.senderName ?: name, details?.senderPhoneNumber)

        /** Who is asked to pay: the request's receiver. */
        fun payer(): RequestMoneyCustomer = RequestMoneyCustomer(details?.receiverName, details?.receiverPhoneNumber)

        /** Where the request stands: as set here, else the details' status, else pending (a request opened to pay). */
        fun status(): MoneyRequest.Status = status
            ?: MoneyRequest.Status.values().firstOrNull { it.name == details?.status } ?: MoneyRequest.Status.PENDING

        fun setStatus(status: MoneyRequest.Status) {
            this.status = status
        }

        companion object {
            /** The [request] with the money request's [details] looked up for it. */
            @JvmStatic
            fun withDetails(request: SendMoneyRequest, details: MoneyRequest?): SendMoneyRequest =
                SendMoneyRequest(request.type, request.amount, request.provider, request.name, request.requestId, details)
        }
    }

    /**
     * A loan request opened from the loans list: its parties, amounts and state, which the loan's
     * details screen shows and its actions (repay, accept, reject, rate) update. Written from its
     * readers (core/RequestDetailsViewModel.kt, app/TransactionPreFilledDetailsFragment.kt).
     */
    @Parcelize
    class LoanPaymentRequest(
        override val type: TransactionType = TransactionType.LoanRequest,
        override var amount: Double,
        override val provider: RequestProvider,
        override var name: String,
        val loanId: String,
        val currency: String,
        val direction: LendingRequest.Direction,
        var status: LendingRequest.Status,
        val createdDate: String,
        val requesterName: String,
        val requesterMsisdn: String,
        val recipientName: String,
        val recipientMsisdn: String,
        var outstandingAmount: Double? = null,
        var paidAmount: Double? = null,
        var rating: String? = null,
        var isRated: Boolean = false
    ) : PreFilledRequest() {

        /** Why the loan was asked for, when known (nothing in the tree gives it). */
        @IgnoredOnParcel
        var reason: LendingRequest.Reason? = null

        /**
         * The request for a loan of the loans list (o/LoanRequestRepository.kt's `submit`): named
         * after the other party, the recipient of a loan the customer asked for, else its requester.
         */
        constructor(loan: LendingRequest) : this(
            amount = loan.amount,
            provider = RequestProvider.Loans,
            name = if (loan.direction == LendingRequest.Direction.SENT) loan.recipientName else loan.requesterName,
            loanId = loan.loanId,
            currency = loan.currency,
            direction = loan.direction,
            status = loan.status,
            createdDate = loan.timestamp,
            requesterName = loan.requesterName,
            requesterMsisdn = loan.requesterMsisdn,
            recipientName = loan.recipientName,
            recipientMsisdn = loan.recipientMsisdn
        )

        /** The other party's name: the recipient of a loan the customer asked for, else its requester. */
        fun counterparty(): String = if (direction == LendingRequest.Direction.SENT) recipientName else requesterName
    }
}
