package o

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * What the menu search shows (o/MenuFilterContinuation.kt makes it from the query, the chosen
 * [SearchFilter] and the result lists; the search screen, o/MediaItemInvoker.kt and
 * o/ShadowNodePool.java, draws it). Written from those callers under the name they give it:
 * - [write]: nothing to show yet (the lists are still loading);
 * - [read]: results, either [read.ShortQuery] (a query shorter than the search's minimum: the
 *   frequent payments and the menu's items) or [read.IconCompatParcelizer] (one list per section:
 *   services, transactions, statements, recipients, settings; o/ShadowNodePool.java reads them by
 *   its getters `read()`, `MediaBrowserCompat$CustomActionResultReceiver()`, `write()`,
 *   `RemoteActionCompatParcelizer()`, `IconCompatParcelizer()`);
 * - [IconCompatParcelizer]: no results, either [IconCompatParcelizer.NoResults] for the query or
 *   [IconCompatParcelizer.CustomActionResultReceiver] (none in the chosen filter).
 */
sealed class `IpcChannelManager$ServerReadyListener` {

    companion object {
        /** Nothing to show yet: the search session's state before its values arrive (o/ChannelSession.kt). */
        @JvmField
        val Initial: `IpcChannelManager$ServerReadyListener` = write.INSTANCE

        /**
         * The state for the search session's nine combined values (o/ChannelSession.kt): the query, the filter, the
         * frequents and the services found, the menu's items and the transactions found, the statements, the
         * recipients and the settings found; the same choice as o/MenuFilterContinuation.kt, the compiled step.
         */
        @JvmStatic
        fun from(values: Array<Any?>, minLength: Int): `IpcChannelManager$ServerReadyListener` {
            val text = values[0] as String
            val filter = values[1] as SearchFilter
            val payments = (values[2] as? List<*>)?.filterIsInstance<sendStartupMessage>()
            val services = (values[3] as? List<*>)?.filterIsInstance<sendStartupMessage>()
            val items = (values[4] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()
            val transactions = (values[5] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()
            val statements = (values[6] as? List<*>)?.filterIsInstance<bitmapToString>()
            val recipients = (values[7] as? List<*>)?.filterIsInstance<ExtHubContextBinder>()
            val settings = (values[8] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()
            if (text.length < minLength) {
                return if (payments != null && items != null) read.ShortQuery(payments, items) else write.INSTANCE
            }
            if (services == null || transactions == null || statements == null || recipients == null || settings == null) {
                return write.INSTANCE
            }
            val none = IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
            return when (filter) {
                SearchFilter.All ->
                    if (services.isEmpty() && transactions.isEmpty() && statements.isEmpty() && recipients.isEmpty() && settings.isEmpty()) {
                        IconCompatParcelizer.NoResults(text)
                    } else {
                        read.IconCompatParcelizer(services, transactions, statements, recipients, settings)
                    }
                SearchFilter.Services -> if (services.isEmpty()) none else read.IconCompatParcelizer(services = services)
                SearchFilter.Transactions -> if (transactions.isEmpty()) none else read.IconCompatParcelizer(transactions = transactions)
                SearchFilter.Statements -> if (statements.isEmpty()) none else read.IconCompatParcelizer(statements = statements)
                SearchFilter.Recipients -> if (recipients.isEmpty()) none else read.IconCompatParcelizer(recipients = recipients)
                SearchFilter.Settings -> if (settings.isEmpty()) none else read.IconCompatParcelizer(settings = settings)
            }
        }
    }

    /** Nothing to show yet. */
    class write private constructor() : `IpcChannelManager$ServerReadyListener`() {
        companion object {
            @JvmField
            val INSTANCE = write()
        }
    }

    /** Results to list. */
    sealed class read : `IpcChannelManager$ServerReadyListener`() {

        /** A short query: the frequent payments and the menu's items. */
        data class ShortQuery(
            @get:JvmName("RemoteActionCompatParcelizer") val payments: List<sendStartupMessage>,
            @get:JvmName("write") val items: List<MenuItems.MenuItem>
        ) : read()

        /** The results by section; a filter keeps only its own section (the others are empty). */
        data class IconCompatParcelizer(
            @get:JvmName("read") val services: List<sendStartupMessage> = emptyList(),
            @get:JvmName("MediaBrowserCompat\$CustomActionResultReceiver") val transactions: List<MenuItems.MenuItem> = emptyList(),
            @get:JvmName("write") val statements: List<bitmapToString> = emptyList(),
            @get:JvmName("RemoteActionCompatParcelizer") val recipients: List<ExtHubContextBinder> = emptyList(),
            @get:JvmName("IconCompatParcelizer") val settings: List<MenuItems.MenuItem> = emptyList()
        ) : read()
    }

    /** No results. */
    sealed class IconCompatParcelizer : `IpcChannelManager$ServerReadyListener`() {

        /** Nothing matches [query]. */
        data class NoResults(val query: String) : IconCompatParcelizer()

        /** Nothing in the chosen filter. */
        class CustomActionResultReceiver private constructor() : IconCompatParcelizer() {
            companion object {
                @JvmField
                val INSTANCE = CustomActionResultReceiver()
            }
        }
    }
}

/**
 * The menu search's settings as its result step reads them (o/MenuFilterContinuation.kt,
 * o/MediaItemFlow.kt): a query shorter than [minQueryLength] shows the short-query lists.
 */
class matchAppIdRaw(private val minQueryLength: Int) {
    companion object {
        /** The shortest query that is searched (the step's static accessor). */
        @JvmStatic
        fun write(raw: matchAppIdRaw): Int = raw.minQueryLength
    }
}

/** A statement entry among the menu search's results (o/MenuFilterContinuation.kt keeps the list's entries of this type). */
interface bitmapToString {
    /** No statement (o/UnRegisterClientChannelWriteRead.kt makes no search entry of it). */
    object None : bitmapToString

    /** A statement with the five texts the search finds it by, the third its date (o/UnRegisterClientChannelWriteRead.kt). */
    class Data(
        private val first: String?,
        private val second: String?,
        private val date: java.util.Date,
        private val fourth: String?,
        private val fifth: String?,
    ) : bitmapToString {
        fun firstPart(): String? = first
        fun read(): String? = second
        fun write(): java.util.Date = date
        fun fourthPart(): String? = fourth
        fun fifthPart(): String? = fifth
    }

    /**
     * A statement record as the search results' row shows it (o/RecordItemViews.java `RecordItem`): its title and
     * second line on the left; on the right its amount in its currency, after the mark of its direction, over its
     * date. Written from that row (DEVELOPERS.md step 3): nothing in the tree makes one yet.
     */
    interface IconCompatParcelizer {
        /** The title. */
        fun read(): String

        /** The second line. */
        fun IconCompatParcelizer(): String

        /** Money in or out. */
        fun `MediaBrowserCompat$MediaItem`(): Direction

        /** The amount. */
        fun write(): Double

        /** The amount's currency code. */
        fun RemoteActionCompatParcelizer(): String

        /** The date, which the row formats with its caller's formatter. */
        fun MediaMetadataCompat(): java.util.Date
    }

    /** A record's direction and the mark the row puts before its amount. */
    enum class Direction(private val mark: String) {
        IN("+"),
        OUT("-");

        fun IconCompatParcelizer(): String = mark
    }
}
