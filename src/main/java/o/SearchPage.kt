package o

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

/**
 * The search screen that owns the compiled lambdas and observers of its parts (DEVELOPERS.md step 3):
 * o/SearchPageLoadStateReference.kt, a function reference to its load-state handler
 * (`onLoadStateChanged(page, finish, cast)`); o/SearchPageQueryListener.kt, the search view's query
 * listener, which hands each query text to the page's view model (`getViewModel(page).setQuery(text)`);
 * o/SearchPageContentObserver.kt, which lays out the default content's rows (a header row, then one
 * row a [ContentItem]) while no query is typed; o/SearchPageResultObserver.kt, which shows the
 * results of the typed query (o.SearchResultItem) in the result list, or the default content when
 * the query is blank. Written from those callers; the screen's body is not in the tree.
 */
interface SearchPage {
    fun onLoadStateChanged(finish: Boolean, cast: Boolean)

    fun viewModel(): QueryModel

    /** The content or the results arrived. */
    fun onDataLoaded()

    fun binding(): Binding

    /** Whether the default content has rows. */
    fun hasItems(): Boolean

    fun setHasItems(hasItems: Boolean)

    /** A default content row for [item], or its header row when [item] is null. */
    fun createItemView(item: ContentItem?, parent: ViewGroup): View

    /** The header row's view id, kept to tell it from the content rows. */
    fun setHeaderViewId(id: Int)

    /** The toolbar's search item, once the menu is made. */
    fun searchMenuItem(): MenuItem?

    fun resultAdapter(): BaseListAdapter<SearchResultItem, *>

    /** Shows the default content in place of the results. */
    fun showDefaultContent()

    fun setQueryBlank(blank: Boolean)

    /** The page's view model as the query listener and the observers use it. */
    interface QueryModel {
        fun setQuery(query: String?)

        fun getQuery(): String?
    }

    /** The page's views: the default content's frame and rows, and the result list. */
    class Binding(val contentContainer: ViewGroup, val itemsLayout: LinearLayout, val resultList: RecyclerView)

    companion object {
        @JvmStatic
        fun onLoadStateChanged(page: SearchPage, finish: Boolean, cast: Boolean) {
            page.onLoadStateChanged(finish, cast)
        }

        @JvmStatic
        fun getViewModel(page: SearchPage): QueryModel = page.viewModel()

        @JvmStatic
        fun getBinding(page: SearchPage): Binding = page.binding()

        @JvmStatic
        fun hasItems(page: SearchPage): Boolean = page.hasItems()

        @JvmStatic
        fun setHasItems(page: SearchPage, hasItems: Boolean) = page.setHasItems(hasItems)

        @JvmStatic
        fun createItemView(page: SearchPage, item: ContentItem?, parent: ViewGroup): View = page.createItemView(item, parent)

        @JvmStatic
        fun setHeaderViewId(page: SearchPage, id: Int) = page.setHeaderViewId(id)

        @JvmStatic
        fun getSearchMenuItem(page: SearchPage): MenuItem? = page.searchMenuItem()

        @JvmStatic
        fun getResultAdapter(page: SearchPage): BaseListAdapter<SearchResultItem, *> = page.resultAdapter()

        @JvmStatic
        fun showDefaultContent(page: SearchPage) = page.showDefaultContent()

        @JvmStatic
        fun setQueryBlank(page: SearchPage, blank: Boolean) = page.setQueryBlank(blank)
    }
}

/** A row of the search page's default content: its title. */
class ContentItem(val title: String)

/** A search result: a menu entry that can be searched (o/MenuItemListProvider.kt's kinds). */
typealias SearchResultItem = MenuItems.MenuItem

/** The child views of a view group, in order. */
class ViewChildren(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = (0 until group.childCount).map { group.getChildAt(it) }.iterator()
}

object SequenceUtils {
    /** The first element; a sequence with none throws NoSuchElementException. */
    @JvmStatic
    fun <T> firstElement(sequence: Sequence<T>): T = sequence.first()
}

object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

/** Once the results are committed, scrolls the result list back to the top (o/SearchPageResultObserver.kt). */
class ScrollToTopCallback(private val page: SearchPage) : Runnable {
    override fun run() {
        SearchPageResultObserver.onResultsCommitted(page)
    }
}

/** The same data, as the list of items the observer counts. */
fun <T> app.Resource<T>.getItems(): T? = data
