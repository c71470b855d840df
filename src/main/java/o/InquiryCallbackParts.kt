package o

import app.ConfirmationItem
import app.PersonPaymentRows

/*
 * Small classes of the person-to-person payment controller (o/Accessor$InquiryCallback.java), written from
 * its calls (DEVELOPERS.md step 3): the tree holds them under no other name.
 */

/** One account the payment can be made from: the label shown and the value sent (o.DeepRecoverARiverProxy's row). */
data class LogEntry(val label: String?, val value: String?)

/**
 * The order of the summary rows: the recipient and its network, the amount and its conversion, the fees,
 * the total, then the texts. Rows of other kinds keep their place after these.
 */
class ItemCost : Comparator<ConfirmationItem> {
    override fun compare(first: ConfirmationItem, second: ConfirmationItem): Int = rank(first).compareTo(rank(second))

    private fun rank(item: ConfirmationItem): Int = when (item) {
        is PersonPaymentRows.Item.TokenItem -> 0
        is PersonPaymentRows.Item.ReportItem -> 1
        is PersonPaymentRows.Item.TitleItem -> 2
        is PersonPaymentRows.Item.FlagItem -> 3
        is PersonPaymentRows.Item.RateItem -> 4
        is PersonPaymentRows.Item.ValueItem -> 5 + item.feeKind.ordinal
        is PersonPaymentRows.Item.AmountItem -> 7
        is PersonPaymentRows.Item.TypeItem -> 8
        is PersonPaymentRows.Item.NoteItem -> 9
        is PersonPaymentRows.Item.PrepareItem -> 10
        is PersonPaymentRows.Item.NameItem -> 11
        else -> 12
    }
}

/** Build switches of the payment controllers; the tree gives no value (bools_secinv.xml: off). */
object BuildFlags {
    /** An empty network choice falls back to the controller's current key. */
    @JvmStatic
    fun isKeyFallbackEnabled(): Boolean =
        App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.p2p_key_fallback_enabled)

    /** The look-up's eligibility decides the attribution and the fee text. */
    @JvmStatic
    fun isEligibilityEnabled(): Boolean =
        App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.p2p_eligibility_enabled)
}

/** The row layouts of a form entry. */
class EntryLayout private constructor() {
    companion object COMPANION {
        /** The plain row (the tree names no other). */
        fun defaultLayout(): Int = 0
    }
}

/** What the person-to-person payment puts into its action meta (SecurityExtensionInvoker.getMetaConfig()). */
object MetaConfig {
    /** The amount's currency is sent with it. */
    fun isPresetEnabled(): Boolean =
        App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.p2p_meta_currency_enabled)

    /** The channel sent with the action; the tree names none. */
    fun getChannelId(): String? = null
}

/** The titles of the person-to-person payment (its referenceText): the tree gives no text, as onSuccess.hint(). */
object PersonPaymentTexts {
    fun featureTitle(): String = ""

    fun defaultTitle(): String = ""

    fun alternateTitle(): String = ""
}

/** The amount limits of a person-to-person payment in a currency: the market's amount settings, presets the transfer ones. */
class PersonPaymentLimits(private val settings: DecimalProvider) {
    fun maxAmount(currency: String): java.math.BigDecimal? = settings.maxAmount(currency)

    fun minAmount(currency: String): java.math.BigDecimal? = settings.minAmount(currency)

    fun presetAmounts(currency: String): List<java.math.BigDecimal>? = settings.transferPresets(currency)
}

/**
 * The members that the person-to-person payment (o/Accessor$InquiryCallback.java) calls on its base and that
 * o.DefaultAccessController does not hold, written from its calls between the two.
 */
abstract class PersonPaymentBase(interruptor: Interruptor, destination: java.math.BigDecimal?, source: SettingsSource?) :
    DefaultAccessController(interruptor, destination, source) {

    /** The exchange rate to the recipient's currency; the tree keeps none. */
    open fun getExchangeRate(): Double? = null

    /** The currency the recipient is paid in: the controller's own. */
    open fun getTargetCurrency(): String = getCurrency()

    /** The channel the payment goes through: the flow's kind. */
    open fun getChannel(): String = getInterruptor().name

    /** The network that the look-up reports for the recipient. */
    open fun getReportData(result: app.Resource<TransferRecord>): String? = result.data?.invokerName

    /** Whether the action is sent again: the scene is replayed. */
    open fun isRetry(): Boolean = isReplay()

    /** The form's amount with the look-up's charges. */
    open fun getTotalAmount(): java.math.BigDecimal? =
        firstRecordAmount()?.toBigDecimalOrNull()?.let { combineAmounts(it, currentRecord()) }

    /** Whether the summary stands without the look-up's fee; not by default. */
    open fun hasFallback(): Boolean = false

    /** The summary rows with the chosen network's row (its [key]) and the [extra] row after them. */
    protected fun toItemList(key: String?, items: List<Any?>, extra: ConfirmationItem?): MutableList<Any?> {
        val rows = ArrayList<Any?>(items)
        if (!key.isNullOrBlank()) {
            rows.add(PersonPaymentRows.Item.ReportItem(ExtensionInvokerFactory.descriptionFor(key)))
        }
        if (extra != null) {
            rows.add(extra)
        }
        return rows
    }

    /** The decompiled bodies call it between their dead calls; it does nothing. */
    protected fun touch() {
    }
}
