package o

import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import common.TransactionType

/**
 * Where a menu action takes the user (o/DestinationResolver.java). `forward` marks a destination opened on the way
 * forward (from a link or notification) rather than from the app's own menus.
 */
object Navigation {

    sealed class Destination {
        /** No place for the action: nothing opens. */
        object Unknown : Destination()

        /** A screen of its own, with the action that opened it (the referral screen tells its cases apart by it). */
        data class Detail(
            val screen: Screen,
            val action: MenuAction? = null,
            val forward: Boolean = false
        ) : Destination()

        /** The search. */
        data class Metadata(val forward: Boolean) : Destination()

        /** The services list, with the query it opens with (none from the menu). */
        data class Search(val query: String? = null, val forward: Boolean = false) : Destination()

        /** The settings, at the given section (none: the settings' first page). */
        data class Item(
            val section: Section?,
            val forward: Boolean = false,
            val expanded: Boolean = false
        ) : Destination()

        /** The notification inbox. */
        data class Description(val forward: Boolean) : Destination()

        /** The service of a transaction type, with the payment data it starts from. */
        data class Transaction(
            val type: TransactionType,
            val initialPaymentData: InitialPaymentData?
        ) : Destination()
    }

    /** The routes a dashboard action opens beside the destinations (o/QuickActionsObserver.kt). */
    object Route {
        /** A configured dynamic screen, by its id, under its title. */
        data class DynamicScreen(val screenId: String, val title: String)
    }
}
