package o

import androidx.fragment.app.Fragment

/**
 * A two-tab list screen as its compiled load observer (o/CleanPathRead.kt) drives it through the static
 * accessors below: while loading the screen shows so ([isLoading]); a loaded list shows the selected tab's
 * entries ([lists]) in its [content]; a failed load shows the empty state only when the content's adapter holds
 * no entries. Written from that caller (DEVELOPERS.md step 3), as o.ItemListFragment is for o/ItemListObserver.kt
 * (the same observer over app.Resource and ListItem rows): the screen implements the views.
 */
abstract class ListScreen : Fragment() {
    abstract var isLoading: Boolean

    abstract var isEmptyStateVisible: Boolean

    /** The tab shown: 0 the first list, 1 the second. */
    abstract val selectedTab: Int

    /** The list's content; null until the screen's view is made. */
    abstract val content: ListContent?

    abstract val lists: Lists

    /** The screen's two lists, one per tab: [read] the first, [write] the second. */
    interface Lists {
        fun read(): List<ListEntry>

        fun write(): List<ListEntry>
    }

    companion object {
        @JvmStatic
        fun write(screen: ListScreen, loading: Boolean) {
            screen.isLoading = loading
        }

        @JvmStatic
        fun read(screen: ListScreen): ListContent? = screen.content

        @JvmStatic
        fun setEmpty(screen: ListScreen, empty: Boolean) {
            screen.isEmptyStateVisible = empty
        }

        @JvmStatic
        fun mode(screen: ListScreen): Int = screen.selectedTab

        @JvmStatic
        fun write(screen: ListScreen): Lists = screen.lists
    }
}
