package app

import android.content.Context
import java.math.BigDecimal
import java.util.UUID

/*
 * The binary bodies of a transfer (app/TransferRequest.java), written from its calls in the form of
 * app/BillPaymentBody.kt's bill payment: the transfer's kind, the details of each kind (app.TransferDetails with the
 * kind's own values), the transaction body that carries the details with the sender, and the shorter state body that
 * names the kind and its destination. Each is written as text fields in the order its values are set (app.RequestBody).
 */

/** The kinds of transfer; a kind's code is its place in this list (the tree shows no other). */
enum class TransferType {
    NETWORK_NUMBER,
    NUMBER,
    BILL,
    ACCOUNT,
    DIRECT,
    REMITTANCE,
    PHONE_PAYMENT,
    VERIFIED_ACCOUNT,
    EXTERNAL_ACCOUNT,
    WALLET;

    fun code(): Byte = ordinal.toByte()
}

/** A payment's description, sent as an object of its text (and an optional second text). */
class PaymentDescription(private val text: String?, private val extra: String?) {
    fun getText(): String? = text

    fun toJson(): String = org.json.JSONObject().apply {
        put("text", text)
        if (extra != null) put("extra", extra)
    }.toString()
}

class NetworkNumberDetails : TransferDetails()

class NumberDetails : TransferDetails()

class AccountDetails : TransferDetails()

class DirectDetails : TransferDetails()

class RemittanceDetails : TransferDetails()

/** A wallet's description as its details carry it. */
class DescriptionInfo(val text: String?)

/** A wallet transfer's options: whether it carries a description. */
class WalletOptions {
    var description = false
        private set

    fun hasDescription(value: Boolean) {
        description = value
    }
}

/** A wallet transfer's details: the transfer's, then its description and options. */
class WalletDetails : TransferDetails() {
    private var description: DescriptionInfo? = null
    private var options: WalletOptions? = null

    override fun amount(value: BigDecimal?): WalletDetails = apply { super.amount(value) }

    override fun currency(value: CurrencyCode): WalletDetails = apply { super.currency(value) }

    override fun network(value: String?): WalletDetails = apply { super.network(value) }

    override fun number(value: Long): WalletDetails = apply { super.number(value) }

    fun description(value: DescriptionInfo) = apply { description = value }

    fun options(value: WalletOptions) = apply { options = value }

    override fun values(): List<String?> =
        super.values() + listOf(description?.text, if (options?.description == true) "1" else "0")
}

/** The app's client id: one random id per installation, kept in the app's preferences. */
object ClientInfo {
    private const val PREFS = "client_info"
    private const val KEY = "client_id"

    @JvmStatic
    fun getClientId(): String {
        val prefs = o.App.getInstance().appContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY, null) ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY, it).apply() }
    }

    /** The client id, as core/StringDecoder.java puts it into a request's values. */
    @JvmStatic
    fun getValue(): String = getClientId()

    /** The client id, as app/MsisdnController.kt hands it to the number look-up. */
    fun clientId(): String = getClientId()
}

/** The transaction body: its header values, the sender as its trailer, then the kind's details. */
class TransactionPayload : RequestBody {
    private var details: TransferDetails? = null
    private var source: String? = null
    private var clientId: String? = null
    private var reference: String? = null
    private var timestamp: Long? = null
    private var nameCheck: Boolean = false
    private var outgoing: Boolean = false
    private var confirmed: Boolean = false
    private var billReference: String? = null
    private val sender = Sender()

    /** The sending side: its client id and number. */
    class Sender {
        private var clientId: String? = null
        private var number: Long? = null

        fun clientId(value: String?): Sender = apply { clientId = value }
        fun number(value: Long): Sender = apply { number = value }

        internal fun values(): List<String> = listOfNotNull(clientId, number?.toString())
    }

    fun details(value: TransferDetails): TransactionPayload = apply { details = value }
    fun source(value: String?): TransactionPayload = apply { source = value }
    fun clientId(value: String?): TransactionPayload = apply { clientId = value }
    fun newReference(): TransactionPayload = apply { reference = FieldEncoder.newReference() }
    fun newTimestamp(): TransactionPayload = apply { timestamp = System.currentTimeMillis() }
    fun nameCheck(value: Boolean?): TransactionPayload = apply { nameCheck = value == true }
    fun markOutgoing(): TransactionPayload = apply { outgoing = true }
    fun confirmed(value: Boolean): TransactionPayload = apply { confirmed = value }
    fun billReference(value: String?): TransactionPayload = apply { billReference = value }
    fun sender(): Sender = sender

    override fun fields(): List<String> =
        listOf(reference, timestamp?.toString(), source, clientId, flag(nameCheck), flag(outgoing), flag(confirmed), billReference)
            .map { it ?: "" } + details?.values().orEmpty().map { it ?: "" }

    override fun trailers(): List<String> = sender.values()

    private fun flag(value: Boolean) = if (value) "1" else "0"
}

/** The state body's values: the kind with its two flags, the amount, the currency and the destination, then options. */
class TransferState {
    private val values = LinkedHashMap<String, String?>()

    fun setup(first: Boolean, second: Boolean, type: TransferType): TransferState = apply {
        values["type"] = type.code().toString()
        values["first"] = flag(first)
        values["second"] = flag(second)
    }

    fun amount(value: BigDecimal?): TransferState = apply { values["amount"] = value?.toPlainString() }
    fun currency(value: CurrencyCode?): TransferState = apply { values["currency"] = value?.representation }
    fun destination(value: String?): TransferState = apply { values["destination"] = value }
    fun billReference(value: String?): TransferState = apply { values["billReference"] = value }
    fun network(value: String?): TransferState = apply { values["network"] = value }
    fun walletId(value: String?): TransferState = apply { values["walletId"] = value }
    fun networkSelected(value: Boolean): TransferState = apply { values["networkSelected"] = flag(value) }
    fun secondaryWallet(value: Boolean): TransferState = apply { values["secondaryWallet"] = flag(value) }
    fun clientId(value: String?): TransferState = apply { values["clientId"] = value }

    fun options(first: Boolean, second: Boolean): TransferState = apply {
        values["options"] = flag(first) + flag(second)
    }

    fun optionsWithNameCheck(first: Boolean, second: Boolean, nameCheck: Boolean): TransferState = apply {
        values["options"] = flag(first) + flag(second) + flag(nameCheck)
    }

    internal fun fields(): List<String> = values.values.map { it ?: "" }

    private fun flag(value: Boolean) = if (value) "1" else "0"
}

/** The state body: the state's values. */
class StatePayload(private val state: TransferState) : RequestBody {
    override fun fields(): List<String> = state.fields()

    override fun trailers(): List<String> = emptyList()
}
