package o

/**
 * An item of the app's lists (the mappers o/ItemMapper.kt, o/ItemsMapper.kt, o/MetadataMapper.kt,
 * o/PoolItemsMapper.kt, o/MovePluginItemsMapper.kt hand one over as a one-item list; o/ItemChangeListener.java
 * reports inserted and removed ones). Written from those callers (DEVELOPERS.md step 3), which only cast to
 * it and pass it on: its kinds (`Entry`, `BalanceInfo`, `QueueItem`, … that other out files read) are added
 * with their readers.
 */
interface ListItem {

    /**
     * A balance row (o/BalanceViewHolder.kt): the amount being sent or asked for, its currency, a
     * loan request's kind when it is one, and the account's balance.
     */
    class BalanceInfo(
        val balance: java.math.BigDecimal,
        val currency: String?,
        val requestType: LendingRequest.RequestType? = null,
        val limit: java.math.BigDecimal? = null
    ) : ListItem

    /** A date row of a form (o/ConnectionHolder.kt): its id and the chosen date in milliseconds, if any. */
    class QueueItem(val id: String, val value: Long? = null) : ListItem

    /** A text row of a form (o/ConnectionHolder.kt): its id, its title and its subtitle as entered. */
    class ParcelableVolumeInfo(val id: String, val title: Text = Text(), val subtitle: Text = Text()) : ListItem

    /** An action row of a form (o/ConnectionHolder.kt): its id and the title and subtitle it shows. */
    class CustomAction(val id: String) : ListItem {
        var titleText: String = ""
            private set
        var subtitleText: String = ""
            private set

        fun setTitle(title: String) {
            titleText = title
        }

        fun setSubtitle(subtitle: String) {
            subtitleText = subtitle
        }
    }

    /** A row's text that the form writes in place. */
    class Text(var text: String = "") {
        fun write(value: String) {
            text = value
        }
    }

    /** A titled row of o/ItemListAdapter.kt: its title and the value shown beside it. */
    data class Entry(val title: String, val value: String? = null) : ListItem
}

/** An amount in its currency's format (app.AmountFormatter). */
fun java.math.BigDecimal?.format(currency: String?): String = app.AmountFormatter.formatBigDecimal(this, currency, null)

/** Told that the balance row asks to show the hidden balance (o/BalanceViewHolder.kt). */
interface Presenter {
    fun showBalance()
}
