package o

import app.FieldValue
import app.TransferBody
import java.math.BigDecimal

/*
 * The binary body of an individual payment (o/PaymentRequest.kt), written from its calls in the form of
 * app/BillPaymentBody.kt's bill payment: a transfer body whose header is the request's id and the payer's number, then
 * the payment's values and the transfer's details (amount, currency, network, receiver, the destination currency and
 * rate of a conversion, and the fee rule), written as text fields in the order they are set.
 */

/** A phone number as the body names it: its digits alone (the tree shows no other form). */
object Identifiers {
    @JvmStatic
    fun normalize(number: String?): String? = number?.filter { it.isDigit() }
}

/** Which fees a payment carries: the withdrawal fee, and whether it is converted to another currency. */
class FeeRule {
    private var withdrawalFee = false
    private var conversion = false

    fun includeWithdrawalFee(include: Boolean) {
        withdrawalFee = include
    }

    fun markConversion() {
        conversion = true
    }

    fun values(): List<String> = listOf(if (withdrawalFee) "1" else "0", if (conversion) "1" else "0")
}

/** A payment's transfer details. */
class TransferDetails {
    private var amount: BigDecimal? = null
    private var currency: FieldValue? = null
    private var network: String? = null
    private var receiver: String? = null
    private var destinationCurrency: FieldValue? = null
    private var conversionRate: BigDecimal? = null
    private var feeRule: FeeRule? = null

    fun amount(value: BigDecimal?): TransferDetails = apply { amount = value }
    fun currency(value: FieldValue): TransferDetails = apply { currency = value }
    fun network(value: String?): TransferDetails = apply { network = value }
    fun receiver(value: String?): TransferDetails = apply { receiver = value }
    fun destinationCurrency(value: FieldValue): TransferDetails = apply { destinationCurrency = value }
    fun conversionRate(value: BigDecimal?): TransferDetails = apply { conversionRate = value }
    fun feeRule(value: FeeRule): TransferDetails = apply { feeRule = value }

    fun values(): List<String?> = listOf(
        amount?.toPlainString(), currency?.value, network, receiver, destinationCurrency?.value,
        conversionRate?.toPlainString()
    ) + feeRule?.values().orEmpty()
}

/** The payment's body: its values, then the transfer's details. */
class PaymentPayloadBuilder : TransferBody() {
    private var availableBalance: BigDecimal? = null
    private var paymentId: String? = null
    private var paymentInstrument: String? = null
    private var customer: String? = null
    private var transfer: TransferDetails? = null

    fun availableBalance(value: BigDecimal?) = apply { availableBalance = value }
    fun paymentId(value: String?) = apply { paymentId = value }
    fun paymentInstrument(value: String?) = apply { paymentInstrument = value }
    fun customer(value: String?) = apply { customer = value }
    fun transfer(value: TransferDetails) = apply { transfer = value }

    /** Whether the payment draws on the overdraft (the body's last field). */
    fun withOverdraft(overdraft: Boolean): TransferBody = hasOverdraft(overdraft)

    override fun values(): List<String?> =
        listOf(paymentInstrument, customer, paymentId, availableBalance?.toPlainString()) + transfer?.values().orEmpty()
}
