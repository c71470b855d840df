package app

import com.calmetra.configurationmanager.entities.ConfigSettings
import java.math.BigDecimal

// What app/RecordDetailsPresenter.kt calls: its base and roles, its three providers, and the account's detail
// records with the rows the presenter makes of them (one row kind for each record kind, under the same name).

/** The presenters' base; the record list's own decoder stands nowhere in the tree. */
abstract class BasePresenter {
    /** A hidden text's look-up: its table is not in this tree, so it can't be answered (as app.JsonFallback). */
    protected fun decodeString(length: Int, flag: Int, key: Char, out: Array<Any?>) {
        throw IllegalStateException("hidden text not decoded")
    }
}

/** The details screen's presenter role. */
interface DetailsContract {
    /** Whether the reason row is for an email change: no file tells when, so never. */
    fun hasCustomFlag(): Boolean = false
}

/** The details screen's listener role. */
interface DetailsListener

/** The account whose detail records are shown: its records, its currency and the amounts' scale. */
interface AccountProvider {
    fun recordsState(): RecordsState

    fun currencyCode(): String?

    fun scale(): Int

    /** The account's records as last loaded (null: none loaded). */
    interface RecordsState {
        fun recordsList(): List<DetailRecord>?
    }
}

/** The account's amount for a currency and scale, shown where a record has none of its own. */
interface AmountCalculator {
    fun calculate(currencyCode: String?, scale: Int): BigDecimal
}

/** The configuration's current settings. */
interface SettingsProvider {
    fun currentSettings(): ConfigSettings
}

/** One of the account's detail records: what each kind holds, read by the presenter. */
sealed class DetailRecord(private val header: Header) {
    /** What every record holds: its id, its state and its two type codes. */
    class Header(
        val recordId: String,
        val isActive: Boolean,
        val isPending: Boolean,
        val typeCodeA: Int,
        val typeCodeB: Int
    )

    fun recordId(): String = header.recordId

    fun isActive(): Boolean = header.isActive

    fun isPending(): Boolean = header.isPending

    fun typeCodeA(): Int = header.typeCodeA

    fun typeCodeB(): Int = header.typeCodeB

    /** A placeholder record. */
    class Placeholder(
        header: Header,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText
    }

    /** The balance record. */
    class Balance(
        header: Header,
        private val valueAmount: String?,
        private val optionalAmount: BigDecimal?,
        private val secondaryAmount: BigDecimal?,
        private val itemList: List<String>?,
        private val isFlagC: Boolean,
        private val payloadFlag: Boolean,
        private val isFlagD: Boolean,
        private val isFlagE: Boolean
    ) : DetailRecord(header) {
        fun valueAmount(): String? = valueAmount

        fun optionalAmount(): BigDecimal? = optionalAmount

        fun secondaryAmount(): BigDecimal? = secondaryAmount

        fun itemList(): List<String>? = itemList

        fun isFlagC(): Boolean = isFlagC

        fun payloadFlag(): Boolean = payloadFlag

        fun isFlagD(): Boolean = isFlagD

        fun isFlagE(): Boolean = isFlagE
    }

    /** A label record. */
    class Label(
        header: Header,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText
    }

    /** The reason record. */
    class Reason(
        header: Header,
        private val payload: String?,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun payload(): String? = payload

        fun detailText(): String? = detailText
    }

    /** A record of keyed values. */
    class MapData(
        header: Header,
        private val payload: Map<String, String>?
    ) : DetailRecord(header) {
        fun payload(): Map<String, String>? = payload
    }

    /** A detail record. */
    class Detail(
        header: Header,
        private val detailText: String?,
        private val payload: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun payload(): String? = payload
    }

    /** The cleared time record. */
    class ClearedTimeStamp(
        header: Header,
        private val itemValue: Int,
        private val payload: String?
    ) : DetailRecord(header) {
        fun itemValue(): Int = itemValue

        fun payload(): String? = payload
    }

    /** The failure code record. */
    class FailCode(
        header: Header,
        private val itemValue: List<String>?,
        private val payload: String?
    ) : DetailRecord(header) {
        fun itemValue(): List<String>? = itemValue

        fun payload(): String? = payload
    }

    /** The limit record. */
    class Limit(
        header: Header,
        private val detailText: String?,
        private val payload: BigDecimal?,
        private val itemValue: BigDecimal?,
        private val isFlagC: Boolean
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun payload(): BigDecimal? = payload

        fun itemValue(): BigDecimal? = itemValue

        fun isFlagC(): Boolean = isFlagC
    }

    /** The failure record. */
    class Failure(
        header: Header,
        private val payloadList: List<String>?,
        private val isFlagC: Boolean,
        private val detailFlag: Boolean,
        private val secondaryFlag: Boolean,
        private val itemFlag: Boolean
    ) : DetailRecord(header) {
        fun payloadList(): List<String>? = payloadList

        fun isFlagC(): Boolean = isFlagC

        fun detailFlag(): Boolean = detailFlag

        fun secondaryFlag(): Boolean = secondaryFlag

        fun itemFlag(): Boolean = itemFlag
    }

    /** The timing record. */
    class Timing(
        header: Header,
        private val itemValue: String?,
        private val detailLong: Long,
        private val payload: String?
    ) : DetailRecord(header) {
        fun itemValue(): String? = itemValue

        fun detailLong(): Long = detailLong

        fun payload(): String? = payload
    }

    /** The amount record. */
    class Amount(
        header: Header,
        private val detailText: String?,
        private val payload: List<String>?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun payload(): List<String>? = payload
    }

    /** The call-back record. */
    class Callback(
        header: Header,
        private val payload: String?,
        private val itemValue: Int
    ) : DetailRecord(header) {
        fun payload(): String? = payload

        fun itemValue(): Int = itemValue
    }

    /** A key record. */
    class Key(
        header: Header,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText
    }

    /** An info record. */
    class Info(
        header: Header,
        private val payload: String?,
        private val optionalFlag: Boolean,
        private val itemValue: Int,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun payload(): String? = payload

        fun optionalFlag(): Boolean = optionalFlag

        fun itemValue(): Int = itemValue

        fun detailText(): String? = detailText
    }

    /** A behaviour record. */
    class Behavior(
        header: Header,
        private val itemValue: Int,
        private val payload: String?
    ) : DetailRecord(header) {
        fun itemValue(): Int = itemValue

        fun payload(): String? = payload
    }

    /** The payment record. */
    class Payment(
        header: Header,
        private val detailText: String?,
        private val itemValue: Int,
        private val optionalAmount: BigDecimal?,
        private val isFlagD: Boolean,
        private val isFlagC: Boolean
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun itemValue(): Int = itemValue

        fun optionalAmount(): BigDecimal? = optionalAmount

        fun isFlagD(): Boolean = isFlagD

        fun isFlagC(): Boolean = isFlagC
    }

    /** An error page record. */
    class PageException(
        header: Header,
        private val detailText: String?,
        private val payload: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun payload(): String? = payload
    }

    /** A screen record. */
    class Screen(
        header: Header,
        private val payload: String?
    ) : DetailRecord(header) {
        fun payload(): String? = payload
    }

    /** A loading record. */
    class Load(
        header: Header,
        private val payload: String?
    ) : DetailRecord(header) {
        fun payload(): String? = payload
    }

    /** A tracker record. */
    class TrackerIndex(
        header: Header,
        private val itemValue: Int,
        private val payload: String?,
        private val detailFlag: Boolean
    ) : DetailRecord(header) {
        fun itemValue(): Int = itemValue

        fun payload(): String? = payload

        fun detailFlag(): Boolean = detailFlag
    }

    /** A record of two texts. */
    class TextPair(
        header: Header,
        private val detailText: String?,
        private val payload: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText

        fun payload(): String? = payload
    }

    /** A tracked value record. */
    class TrackStore(
        header: Header,
        private val itemValue: Int,
        private val payload: String?
    ) : DetailRecord(header) {
        fun itemValue(): Int = itemValue

        fun payload(): String? = payload
    }

    /** A time record. */
    class TimeStamp(
        header: Header,
        private val itemValue: Int,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun itemValue(): Int = itemValue

        fun detailText(): String? = detailText
    }

    /** An error record. */
    class ErrorInfo(
        header: Header,
        private val payload: String?
    ) : DetailRecord(header) {
        fun payload(): String? = payload
    }

    /** A text record. */
    class Text(
        header: Header,
        private val detailText: String?
    ) : DetailRecord(header) {
        fun detailText(): String? = detailText
    }
}

/** A row of the details list, made from the record of the same kind. */
sealed class DetailItem {
    abstract val recordId: String
    abstract val isActive: Boolean
    abstract val isPending: Boolean
    abstract val typeCodeA: Int
    abstract val typeCodeB: Int

    /** A placeholder row. */
    data class Placeholder(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?
    ) : DetailItem()

    /** The balance row. */
    data class Balance(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val valueAmount: String?,
        val titleId: Int,
        val optionalAmount: BigDecimal,
        val secondaryAmount: BigDecimal?,
        val secondaryDefaultValue: BigDecimal,
        val itemList: List<String>?,
        val currentSettings: ConfigSettings,
        val accountCurrency: String?,
        val flagC: Boolean,
        val payloadFlag: Boolean,
        val flagD: Boolean,
        val flagE: Boolean
    ) : DetailItem()

    /** A label row. */
    data class Label(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?
    ) : DetailItem()

    /** The reason row. */
    data class Reason(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val reasonText: String?,
        val detailText: String?,
        val disputeText: String?,
        val isEmailChange: Boolean
    ) : DetailItem()

    /** A row of keyed values. */
    data class MapData(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val payload: Map<String, String>?
    ) : DetailItem()

    /** A detail row. */
    data class Detail(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?,
        val disputeText: String?
    ) : DetailItem()

    /** The cleared time row. */
    data class ClearedTimeStamp(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val dialogTitleDrawable: Int,
        val detailText: String?
    ) : DetailItem()

    /** The failure code row. */
    data class FailCode(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val failCode: String?,
        val pickBankRegion: List<String>?
    ) : DetailItem()

    /** The limit row. */
    data class Limit(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val valueAmount: String?,
        val titleId: Int,
        val optionalAmount: BigDecimal,
        val secondaryAmount: BigDecimal?,
        val currentSettings: ConfigSettings,
        val flagC: Boolean,
        val accountCurrency: String?
    ) : DetailItem()

    /** The failure row. */
    data class Failure(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val payloadList: List<String>?,
        val isFlagC: Boolean,
        val detailFlag: Boolean,
        val secondaryFlag: Boolean,
        val itemFlag: Boolean
    ) : DetailItem()

    /** The timing row. */
    data class Timing(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val valueAmount: String?,
        val detailConfigKey: Long,
        val userConfigKey: String?
    ) : DetailItem()

    /** The amount row. */
    data class Amount(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?,
        val accoutBalance: BigDecimal,
        val accountCurrency: String?,
        val bankList: List<String>?
    ) : DetailItem()

    /** The call-back row. */
    data class Callback(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val valueText: String?,
        val dialogTitleDrawable: Int
    ) : DetailItem()

    /** A key row. */
    data class Key(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detail1KeyId: String?
    ) : DetailItem()

    /** An info row. */
    data class Info(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val bankCode: String?,
        val spanningCheckState: Boolean,
        val stringRes: Int,
        val description: String?
    ) : DetailItem()

    /** A behaviour row. */
    data class Behavior(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val dialogTitleDrawable: Int,
        val detailText: String?
    ) : DetailItem()

    /** The payment row. */
    data class Payment(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val valueAmount: String?,
        val dialogTitleDrawable: Int,
        val detailText2: BigDecimal,
        val userPreviousDateAndTime: Boolean,
        val currentSettings: ConfigSettings,
        val accountCurrency: String?,
        val flagC: Boolean
    ) : DetailItem()

    /** An error page row. */
    data class PageException(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val stringRes: String?,
        val bankCode: String?
    ) : DetailItem()

    /** A screen row. */
    data class Screen(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?
    ) : DetailItem()

    /** A loading row. */
    data class Load(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val stringRes: String?
    ) : DetailItem()

    /** A tracker row. */
    data class TrackerIndex(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val stringRes: Int,
        val bankCode: String?,
        val spanningCheckState: Boolean
    ) : DetailItem()

    /** A row of two texts. */
    data class TextPair(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?,
        val bankCode: String?
    ) : DetailItem()

    /** A tracked value row. */
    data class TrackStore(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val stringRes: Int,
        val detailText: String?
    ) : DetailItem()

    /** A time row. */
    data class TimeStamp(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val stringRes: Int,
        val bankCode: String?
    ) : DetailItem()

    /** An error row. */
    data class ErrorInfo(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val error: String?
    ) : DetailItem()

    /** A text row. */
    data class Text(
        override val recordId: String,
        override val isActive: Boolean,
        override val isPending: Boolean,
        override val typeCodeA: Int,
        override val typeCodeB: Int,
        val detailText: String?
    ) : DetailItem()
}
