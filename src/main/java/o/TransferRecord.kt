package o

/**
 * What a look-up before a payment gives the payment controllers: the name found for the entered
 * number, the fee and the government fee, the extra fee, the eligibility, besides the parts that
 * the mappers (BridgeDSLRegistry, RecordMapper) take over from a request, customer, query or
 * filter reply. The controllers' `additionalFlows()` emit it; their summary handlers read it.
 */
class TransferRecord(
    /** The id of the request whose result this is. */
    var requestId: String? = null,
    val id: String = "",
    val name: String? = null,
    val code: String? = null,
    val note: String? = null,
    val type: String? = null,
    val active: Boolean? = null,
    val sender: String? = null,
    val limit: Pair<*, *>? = null,
    /** The statement or card snapshot; its class is not in the tree yet. */
    val snapshot: Any? = null,
    val currency: String? = null,
    /** The fee as the server gives it (a decimal text). */
    val fee: String? = null,
    val flag: Boolean = false,
    val reference: String? = null,
    val date: String? = null,
    val enabled: Boolean? = null,
    val first: String? = null,
    val second: String? = null
) {
    /** o/BridgeDSLRegistry.java's form: the fee given as the reply's fee object, kept as its text. */
    constructor(
        requestId: String?, id: String, name: String?, code: String?, note: String?, type: String?,
        active: Boolean?, sender: String?, limit: Pair<*, *>?, snapshot: Any?, currency: String?, fee: Any?,
        flag: Boolean, reference: String?, date: String?, enabled: Boolean?, first: String?, second: String?
    ) : this(
        requestId, id, name, code, note, type, active, sender, limit, snapshot, currency, fee?.toString(),
        flag, reference, date, enabled, first, second
    )

    /** The government fee (a decimal text), shown and added to the total where the kind has one. */
    var governmentFee: String? = null

    /** The extra fee, added to the total in suppressed mode. */
    var extraFee: FeeDetails? = null

    var eligibility: EligibilityInfo? = null

    /** The name of the extension that handled the look-up. */
    var invokerName: String? = null

    /** The look-up's cache marker, when the answer came with one. */
    var cacheInfo: CacheInfo? = null

    /** Whether the number's wallet takes the payment directly, when the answer says so. */
    var payload: RecordPayload? = null

    fun cacheInfo(): CacheInfo? = cacheInfo

    fun payload(): RecordPayload? = payload
}

/** The cache marker of a [TransferRecord]: whether the answer may be served from the cache. */
class CacheInfo(private val enabledFlag: Boolean? = null) {
    fun enabledFlag(): Boolean? = enabledFlag
}

/** The payload flag of a [TransferRecord]. */
class RecordPayload(private val data: Boolean? = null) {
    fun data(): Boolean? = data

    /**
     * A statement record's body as o/PackageDecoder.java's parseWrite reads it (Gson, members' own names: the
     * tree names no JSON keys for it).
     */
    class Body {
        /** The record: its id, date text, description, entries, both parties, status flag and note. */
        class Details(
            val id: String? = null,
            val dateText: String? = null,
            val description: String? = null,
            val entries: List<Entry>? = null,
            val creditParty: Party? = null,
            val debitParty: Party? = null,
            val statusFlag: Boolean? = null,
            val note: String? = null
        )

        /** One entry: its kind's code (o.EntryKinds) and the amount credited or debited. */
        class Entry(val kindCode: String? = null, val credit: Double? = null, val debit: Double? = null)

        /** A party of the record: its name and its identifier (a number). */
        class Party(val name: String? = null, val identifier: String? = null)
    }
}

/** An extra fee of a [TransferRecord]: its amount as a decimal text. */
class FeeDetails(val amount: String? = null)

/**
 * The offer that comes with a look-up: whether the sender may use it ([eligible]), whether it is
 * open at all ([available]), its amount ([text], a decimal text) and its [title].
 */
class EligibilityInfo(
    val eligible: Boolean? = null,
    val available: Boolean? = null,
    val text: String? = null,
    val title: String? = null
)
