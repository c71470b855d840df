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

/** The items the list's adapter (o/ItemListAdapter.kt) shows, as the load observer reads them. */
class ItemListState(val items: List<ListItem>)

/** The adapter's items: its differ's current list. */
val ItemListAdapter.state: ItemListState get() = ItemListState(differ.currentList)

/** The screen's two lists, one per tab. */
interface ItemLists {
    fun firstTabItems(): List<ListItem>

    fun secondTabItems(): List<ListItem>
}
