package o

import app.CurrencyCode
import app.DescriptionInfo
import app.EnvelopeContent
import app.RequestUtils
import java.math.BigDecimal
import java.math.MathContext

/*
 * The binary body of a payment to a person (o/Local.java), written from its calls in the form of the other transfer
 * bodies (app/BillPaymentBody.kt, o/PaymentRequestParts.kt): the transfer's values as they are set, its options'
 * flags, then the paying account, written as text fields (app.MessagePayload carries them).
 */

/** A conversion rate's text as a decimal, and the precision a payment's decimals are written with. */
object RateFormat {
    @JvmStatic
    fun parse(rate: String?): BigDecimal? = RequestUtils.parseAmount(rate)

    @JvmStatic
    fun defaultContext(): MathContext = MathContext.DECIMAL64
}

/** A payment's options, each one flag. */
class PaymentOptions {
    private var withdrawalFee = false
    private var conversion = false
    private var overdraftValidation = false
    private var description = false
    private var secondaryWallet = false
    private var walletId = false

    fun includeWithdrawalFee(value: Boolean) {
        withdrawalFee = value
    }

    fun withConversion() {
        conversion = true
    }

    fun withOverdraftValidation() {
        overdraftValidation = true
    }

    fun hasDescription(value: Boolean) {
        description = value
    }

    fun secondaryWallet(value: Boolean) {
        secondaryWallet = value
    }

    fun hasWalletId(value: Boolean) {
        walletId = value
    }

    fun values(): List<String> = listOf(withdrawalFee, conversion, overdraftValidation, description, secondaryWallet, walletId)
        .map { if (it) "1" else "0" }
}

/** A payment's transfer values, in the order they are set; the paying account makes it a command. */
class TransferBuilder {
    private var amount: BigDecimal? = null
    private var network: String? = null
    private var walletId: String? = null
    private var currency: CurrencyCode? = null
    private var receiverId: Long = 0L
    private var destinationCurrency: CurrencyCode? = null
    private var conversionRate: BigDecimal? = null
    private var note: DescriptionInfo? = null
    private var overdraftValidationId: String? = null
    private var options: PaymentOptions? = null

    fun amount(value: BigDecimal?) = apply { amount = value }
    fun network(value: String?) = apply { network = value }
    fun walletId(value: String?) = apply { walletId = value }
    fun currency(value: CurrencyCode?) = apply { currency = value }
    fun receiverId(value: Long) = apply { receiverId = value }
    fun destinationCurrency(value: CurrencyCode?) = apply { destinationCurrency = value }
    fun conversionRate(value: BigDecimal?) = apply { conversionRate = value }
    fun note(value: DescriptionInfo) = apply { note = value }
    fun overdraftValidationId(value: String?) = apply { overdraftValidationId = value }
    fun options(value: PaymentOptions) = apply { options = value }

    fun accountId(accountId: Long): PaymentCommand = PaymentCommand(this, accountId)

    internal fun values(context: MathContext): List<String> = listOf(
        amount?.round(context)?.toPlainString(), currency?.representation, receiverId.toString(), network, walletId,
        destinationCurrency?.representation, conversionRate?.round(context)?.toPlainString(), note?.text,
        overdraftValidationId
    ).map { it ?: "" } + options?.values().orEmpty()
}

/** A payment from an account: the transfer's values, then the account, as a body's message. */
class PaymentCommand(private val transfer: TransferBuilder, private val accountId: Long) {
    fun build(context: MathContext): EnvelopeContent {
        val fields = transfer.values(context) + accountId.toString()
        return object : EnvelopeContent {
            override fun fields(): List<String> = fields

            override fun trailers(): List<String> = emptyList()
        }
    }
}
