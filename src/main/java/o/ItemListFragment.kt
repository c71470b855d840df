package o

import androidx.fragment.app.Fragment

/**
 * A two-tab list screen as its compiled load observer (o/ItemListObserver.kt) drives it: while loading
 * the screen shows so ([isLoading]); a loaded list shows the selected tab's items ([itemLists]) in the
 * [adapter]; a failed load shows the empty state only when the adapter holds no items. Written from that
 * caller, as the tree's other owners (o.getFilePath): the screen implements the views.
 */
abstract class ItemListFragment : Fragment() {
    abstract var isLoading: Boolean

    abstract var isEmptyStateVisible: Boolean

    /** The tab shown: 0 the first list, 1 the second. */
    abstract val selectedTab: Int

    abstract val adapter: ItemListAdapter

    abstract val itemLists: ItemLists
}

/** The list's adapter: the items it shows ([state]) and the list it is handed. */
interface ItemListAdapter {
    class State(val items: List<ListItem>)

    val state: State

    fun submitItems(items: List<ListItem>)
}

/** The screen's two lists, one per tab. */
interface ItemLists {
    fun firstTabItems(): List<ListItem>

    fun secondTabItems(): List<ListItem>
}
