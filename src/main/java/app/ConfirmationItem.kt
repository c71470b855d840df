package app

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.TransactionOperationType
import java.math.BigDecimal
import o.LendingRequest

/**
 * One row of a confirmation (summary) screen, bound by [ConfirmationDetailViewHolder]: each kind
 * carries the value its row shows under its own label.
 */
sealed class ConfirmationItem(val isHighlighted: Boolean = false) {

    /** The other party of the operation, shown under [label]. */
    class Contact(
        val name: String?,
        val msisdn: String?,
        val status: Addressee.RegistrationStatus,
        val label: Int = R.string.confirmation_label_contact
    ) : ConfirmationItem()

    class Amount(
        val amount: BigDecimal,
        val currency: String,
        val isLoading: Boolean? = null,
        val type: TransactionOperationType? = null
    ) : ConfirmationItem()

    class OutstandingAmount(val amount: BigDecimal, val currency: String, val isSent: Boolean) : ConfirmationItem()

    class Message(val message: String) : ConfirmationItem()

    class Reference(val value: String) : ConfirmationItem()

    class Network(val network: Resource<String>) : ConfirmationItem()

    /** A part of the amount, with its sign ("+"/"-" before the amount, or none), or unavailable while unknown. */
    class PartialAmount(
        val amount: BigDecimal?,
        val currency: String,
        val sign: Sign = Sign.NONE,
        val isLoading: Boolean? = null
    ) : ConfirmationItem() {
        enum class Sign(val symbol: String) { NONE(""), PLUS("+"), MINUS("-") }
    }

    /** The bank card the payment is made from. */
    class SourceCard(val card: FormItem.BankCardItem.BankCard) : ConfirmationItem()

    /** Who sends the money. */
    class Sender(val counterparty: Counterparty) : ConfirmationItem()

    /** How a loan is paid back, as the server names it. */
    class LoanPaymentMethod(val method: String) : ConfirmationItem()

    class InternationalPartialAmount(val amount: BigDecimal?, val currency: String) : ConfirmationItem()

    class BundleInfo(
        val mainInfo: String,
        val secondaryInfo: String? = null,
        val additionalInfo: String? = null
    ) : ConfirmationItem()

    class BundleDetails(val details: String) : ConfirmationItem()

    class ControlNumber(val number: String) : ConfirmationItem()

    class Reason(val reason: String) : ConfirmationItem() {
        constructor(reason: LendingRequest.Reason) : this(reason.name)
    }

    class ConvertedAmount(val amount: String) : ConfirmationItem()

    class Rate(val rate: String?, val currency: String, val isLoading: Boolean = false) : ConfirmationItem()

    class Description(val description: String) : ConfirmationItem()

    class RequestDate(val date: String, val status: MoneyRequest.Status) : ConfirmationItem()

    class RequestStatus(val status: MoneyRequest.Status) : ConfirmationItem() {
        /** The status's text (the details rows, app/PreFilledDetailsAdapter.kt and app/ConfirmationDetailViewHolder.kt). */
        fun textRes(): Int = when (status) {
            MoneyRequest.Status.CANCELED -> R.string.request_money_requests_list_canceled_status
            MoneyRequest.Status.EXPIRED -> R.string.request_money_requests_list_expired_status
            MoneyRequest.Status.MARKED_AS_PAID -> R.string.request_money_requests_list_marked_as_paid_status
            MoneyRequest.Status.PAID -> R.string.request_money_requests_list_paid_status
            MoneyRequest.Status.PENDING -> R.string.request_money_requests_list_pending_status
            MoneyRequest.Status.REJECTED -> R.string.request_money_requests_list_rejected_status
        }
    }

    class BuyGoodsReason(val reason: String) : ConfirmationItem()

    class MerchantReference(val reference: String) : ConfirmationItem()

    class Wallet(val walletName: String) : ConfirmationItem()

    /** The account the payment is made from, as chosen (o/bizPermissionCheck.java's first row). */
    class Account(val selection: o.IndexedSelection) : ConfirmationItem()

    class ScheduledPayment(val schedule: String) : ConfirmationItem()

    class StatementEmail(val email: String) : ConfirmationItem()

    class StatementStartDate(val date: Long, val pattern: String) : ConfirmationItem()

    class StatementEndDate(val date: Long, val pattern: String) : ConfirmationItem()

    class BundleTransactionType(val transactionType: String) : ConfirmationItem()

    class BundleUsedTransactions(val used: Int, val total: Int) : ConfirmationItem()

    class BundleDaysLeft(val days: Int) : ConfirmationItem()

    class BundleTimePeriod(val days: Int) : ConfirmationItem()

    class BundleTransactionCount(val count: Int) : ConfirmationItem()

    class LoanCustomerRate(val rating: Int?) : ConfirmationItem()

    class LoanAmount(val amount: BigDecimal, val currency: String, val isToPay: Boolean) : ConfirmationItem()

    class LoanPaymentDate(val date: Long) : ConfirmationItem()

    class LoanRequestStatus(val status: LendingRequest.Status) : ConfirmationItem() {
        /** The status's text (as RequestStatus's). */
        fun textRes(): Int = when (status) {
            LendingRequest.Status.PARTIALLY_PAID -> R.string.p2p_lending_request_status_accepted
            LendingRequest.Status.FULLY_PAID -> R.string.p2p_lending_request_status_fully_paid
            LendingRequest.Status.PENDING -> R.string.request_money_requests_list_pending_status
            LendingRequest.Status.REJECTED -> R.string.request_money_requests_list_rejected_status
            LendingRequest.Status.EXPIRED -> R.string.request_money_requests_list_expired_status
        }
    }

    /** A fee row; its label follows [type], and a zero operation fee shows as free. */
    class Fee(
        val amount: BigDecimal?,
        val currency: String,
        val isLoading: Boolean? = null,
        val type: Type = Type.TransactionFee
    ) : ConfirmationItem() {
        enum class Type {
            TransactionFee,
            GovernmentFee,
            StaticFee,
            OperationFee,
            LoanFee
        }
    }
}

/**
 * The summary rows of the person-to-person payment (o/Accessor$InquiryCallback.java, which names them
 * `Item.X` through an import of [Item]: o.Item is another class, the inbox row). Written from that
 * file's calls; each row is a [ConfirmationItem], so that the summary screen lists it. The rows that
 * carry an amount the controller adds up give it through [Item.ValueRef].
 */
class PersonPaymentRows private constructor() {

    sealed class Item : ConfirmationItem() {

        /** A row whose amount the total fee adds up. */
        interface ValueRef {
            fun getAmount(): BigDecimal?
        }

        /** The recipient: number, name, registration status, label (the contact's label when null). */
        class TokenItem(
            val number: String?,
            val name: String?,
            val status: Addressee.RegistrationStatus,
            val label: Int? = null
        ) : Item()

        /** The network the money goes to, as the look-up reports it. */
        class ReportItem(val report: String?) : Item()

        /** The amount entered. */
        class TitleItem(
            val amount: BigDecimal,
            val currency: String,
            val isLoading: Boolean? = null,
            val type: TransactionOperationType? = null
        ) : Item()

        /** The exchange rate to the recipient's currency. */
        class FlagItem(val rate: String?, val currency: String?, val isLoading: Boolean = false) : Item()

        /** The amount the recipient gets in their currency. */
        class RateItem(val amount: BigDecimal?, val currency: String?) : Item()

        /** A fee of the look-up, of the kind [feeKind]. */
        class ValueItem(
            private val amount: BigDecimal?,
            val currency: String,
            val isLoading: Boolean? = null,
            val feeKind: FeeKind = FeeKind.TransactionFee
        ) : Item(), ValueRef {
            override fun getAmount(): BigDecimal? = amount

            enum class FeeKind {
                TransactionFee,
                GovernmentFee
            }
        }

        /** The extra fee of the chosen network, and whether the sender takes it on. */
        class AmountItem(
            private val amount: BigDecimal?,
            val currency: String,
            val isLoading: Boolean? = null,
            val isSuppressed: Boolean = false
        ) : Item(), ValueRef {
            override fun getAmount(): BigDecimal? = amount
        }

        /** The total to pay. */
        class TypeItem(val amount: BigDecimal, val currency: String, val isLoading: Boolean? = null) : Item()

        /** The note entered. */
        class NoteItem(val text: String) : Item()

        /** The context text of the payment. */
        class PrepareItem(val content: String?) : Item()

        /** The name of the account paid from. */
        class NameItem(val name: String?) : Item()
    }
}

/**
 * The summary rows of the bank-card top-up (o/DefaultPermission.kt, which names them `SummaryItem.X`
 * through an import of [SummaryItem]). Written from that file's calls; each row is a [ConfirmationItem],
 * so that the summary screen lists it.
 */
class BankTopUpRows private constructor() {

    sealed class SummaryItem : ConfirmationItem() {

        /** The number topped up: the contact's name, number and registration status (as [ConfirmationItem.Contact]). */
        class Token(val name: String?, val msisdn: String?, val status: Addressee.RegistrationStatus) : SummaryItem()

        /** The amount entered. */
        class Amount(val amount: BigDecimal, val currency: String) : SummaryItem()

        /** The top-up's fee, of the kind [kind]. */
        class Fee(val amount: BigDecimal, val currency: String, val isLoading: Boolean, val kind: Kind) : SummaryItem() {
            enum class Kind { StaticFee }
        }

        /** The amount with the fee. */
        class Total(val amount: BigDecimal, val currency: String) : SummaryItem()
    }
}
