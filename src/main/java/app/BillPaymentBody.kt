package app

import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import java.math.BigDecimal

/*
 * The binary body of a bill payment (app/BillPaymentRequest.java), written from its calls: a
 * transfer body with a header (the request id and the payer's identifier), the payment's values
 * and the bill's details, written as text fields in the order they are set (app.RequestBody).
 */

/** A transfer's binary body: its header, then its own values; its extra data as the trailer. */
abstract class TransferBody : RequestBody {
    private val header = Header()
    private var overdraft = false

    /** The body's first fields. */
    class Header {
        internal val parts = ArrayList<String>()

        fun append(part: String): Header {
            parts.add(part)
            return this
        }
    }

    fun header(): Header = header

    fun hasOverdraft(overdraft: Boolean): TransferBody {
        this.overdraft = overdraft
        return this
    }

    protected abstract fun values(): List<String?>

    protected open fun extra(): Map<Byte, String> = emptyMap()

    override fun fields(): List<String> = header.parts + values().map { it ?: "" } + (if (overdraft) "1" else "0")

    override fun trailers(): List<String> = extra().toSortedMap().values.toList()
}

class BillPaymentBody : TransferBody() {
    private var availableBalance: BigDecimal? = null
    private var paymentId: String? = null
    private var requestId: String? = null
    private var identifier: String? = null
    private var billDetails: BillDetails? = null
    private var extraData: Map<Byte, String> = emptyMap()

    fun availableBalance(value: BigDecimal?) = apply { availableBalance = value }
    fun paymentId(value: String?) = apply { paymentId = value }
    fun requestId(value: String?) = apply { requestId = value }
    fun identifier(value: String?) = apply { identifier = value }
    fun billDetails(value: BillDetails) = apply { billDetails = value }
    fun extraData(value: Map<Byte, String>) = apply { extraData = value }

    override fun values(): List<String?> =
        listOf(requestId, identifier, paymentId, availableBalance?.toPlainString()) + billDetails?.values().orEmpty()

    override fun extra(): Map<Byte, String> = extraData
}

/**
 * A transfer's details: amount, currency, reference and receiver; the transfers of app/TransferRequest.java also give
 * a network, a number, a remark and a reason, which follow only when set.
 */
open class TransferDetails {
    private var amount: BigDecimal? = null
    private var currency: FieldValue? = null
    private var billReference: String? = null
    private var receiver: String? = null
    private var network: String? = null
    private var number: Long? = null
    private var remark: String? = null
    private var reasonType: String? = null

    open fun amount(value: BigDecimal?): TransferDetails = apply { amount = value }
    fun currency(value: FieldValue): TransferDetails = apply { currency = value }
    open fun currency(value: CurrencyCode): TransferDetails = apply { currency = FieldValue.of(value.representation) }
    fun billReference(value: String?): TransferDetails = apply { billReference = value }
    fun receiver(value: String?): TransferDetails = apply { receiver = value }
    open fun network(value: String?): TransferDetails = apply { network = value }
    open fun number(value: Long): TransferDetails = apply { number = value }
    fun remark(value: String?): TransferDetails = apply { remark = value }
    fun reasonType(value: String?): TransferDetails = apply { reasonType = value }

    open fun values(): List<String?> = listOf(amount?.toPlainString(), currency?.value, billReference, receiver) +
        listOfNotNull(network, number?.toString(), remark, reasonType)
}

/** A bill's details: the transfer's, the invoice and its options. */
class BillDetails : TransferDetails() {
    private var invoiceNumber: FieldValue? = null
    private var options: BillOptions? = null

    fun invoiceNumber(value: FieldValue) = apply { invoiceNumber = value }
    fun options(value: BillOptions) = apply { options = value }

    override fun values(): List<String?> =
        super.values() + listOf(invoiceNumber?.value, if (options?.invoice == true) "1" else "0")
}

/** The bill's options: whether it carries an invoice. */
class BillOptions {
    var invoice = false
        private set

    fun enableInvoice() {
        invoice = true
    }
}

object RequestUtils {
    /** An amount's text as a decimal; none when blank. */
    @JvmStatic
    fun parseAmount(amount: String?): BigDecimal? = amount?.trim()?.takeIf { it.isNotEmpty() }?.let(::BigDecimal)

    @JvmStatic
    fun newRequestId(): String = TokenSource.next()

    /** A text as a header field (UTF-8 as hex, as app.FieldEncoder writes bytes); empty when none. */
    fun encode(text: String?): String = FieldEncoder.write(TextEncoder.encode(text ?: ""))
}

/** The QR data's payer identifier: the tree names no field for it, so none is found. */
object QrFields {
    @JvmStatic
    fun identifier(fields: List<QrCodeData.QrCodeField>?): String? = null
}
