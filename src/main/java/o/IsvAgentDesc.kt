package o

import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * A searchable agents list as its compiled listeners call it (DEVELOPERS.md step 3, the owner rule: the static
 * accessors run the screen's body): o/ActionExpandListener.kt, the menu's search action (expanding it hands the
 * search view to the presenter's searcher and hides the menu's content, `View.GONE`; collapsing shows it again,
 * `View.VISIBLE`, and scrolls the list and its scroll helper up, `View.FOCUS_UP`), and o/AuthExecuteResultModel.java,
 * the screen's deferred run (IsvAgentDescUtils.execute). Nothing in the tree implements it yet.
 */
interface IsvAgentDesc {
    fun presenter(): Presenter

    fun searchView(): View?

    /** Shows or hides the menu's content (a View visibility). */
    fun setMenuState(visibility: Int)

    /** The screen's work that o/AuthExecuteResultModel.java runs once posted. */
    fun execute()

    /** The search queue; each query is sent with its current session id (o/SearchQuerySender.kt). */
    fun queue(): SearchQueue

    /** Sends the searches; none while the screen has no receiver. */
    fun itemReceiver(): SearchSender?

    interface SearchQueue {
        fun sessionId(): String?

        /** Runs the current search again (o/AgentSearchFilterConsumer.kt, after a filter change). */
        fun refresh()

        /** Takes a page of results and gives the previews to show above the list (o/AgentSearchResultConsumer.kt). */
        fun update(items: List<SessionItem>): List<SessionItem>
    }

    /** Narrows the search to a query (o/AgentSearchFilterConsumer.kt). */
    fun applySearch(query: String)

    /** The error state, shown when a search fails. */
    fun showError()

    /** Clears the results shown before a new page is added. */
    fun resetResults()

    /** The top bar's search item; none before the menu is made. */
    fun mediaItem(): MenuItem?

    /** Results that arrive while the top bar's search is expanded are handed here instead of shown. */
    fun onExpanded()

    /** The list of all results, and the list of previews. */
    fun itemsAdapter(): ItemsAdapter?

    fun resultsAdapter(): ItemsAdapter?

    /** Shows or hides the empty state ([empty]) and its retry ([retry]). */
    fun setEmptyState(empty: Boolean, retry: Boolean)

    /** Told after each page, once the queue's session id may have changed. */
    fun onTokenChanged()

    fun interface ItemsAdapter {
        fun addItems(items: List<SessionItem>)
    }

    fun interface SearchSender {
        fun sendSearch(query: String, sessionId: String?)
    }

    interface Presenter {
        val searcher: Searcher
        val listView: NestedScrollView
        val scrollHelper: ScrollHelper
        val emptyView: View
    }

    /** Takes the search view that the expanded search action shows. */
    fun interface Searcher {
        fun check(searchView: View?)
    }

    /** Scrolls the list's companion view in a focus direction (View.FOCUS_UP, …). */
    fun interface ScrollHelper {
        fun scroll(direction: Int)
    }

    companion object {
        @JvmStatic
        fun presenter(desc: IsvAgentDesc): Presenter = desc.presenter()

        @JvmStatic
        fun searchView(desc: IsvAgentDesc): View? = desc.searchView()

        @JvmStatic
        fun setMenuState(desc: IsvAgentDesc, visibility: Int) = desc.setMenuState(visibility)

        @JvmStatic
        fun queue(desc: IsvAgentDesc): SearchQueue = desc.queue()

        @JvmStatic
        fun itemReceiver(desc: IsvAgentDesc): SearchSender? = desc.itemReceiver()

        @JvmStatic
        fun applySearch(desc: IsvAgentDesc, query: String) = desc.applySearch(query)

        @JvmStatic
        fun showError(desc: IsvAgentDesc) = desc.showError()

        @JvmStatic
        fun resetResults(desc: IsvAgentDesc) = desc.resetResults()

        @JvmStatic
        fun mediaItem(desc: IsvAgentDesc): MenuItem? = desc.mediaItem()

        @JvmStatic
        fun onExpanded(desc: IsvAgentDesc) = desc.onExpanded()

        @JvmStatic
        fun itemsAdapter(desc: IsvAgentDesc): ItemsAdapter? = desc.itemsAdapter()

        @JvmStatic
        fun resultsAdapter(desc: IsvAgentDesc): ItemsAdapter? = desc.resultsAdapter()

        @JvmStatic
        fun setEmptyState(desc: IsvAgentDesc, empty: Boolean, retry: Boolean) = desc.setEmptyState(empty, retry)

        @JvmStatic
        fun onTokenChanged(desc: IsvAgentDesc) = desc.onTokenChanged()
    }
}

/** Runs the screen's posted work (o/AuthExecuteResultModel.java). */
object IsvAgentDescUtils {
    @JvmStatic
    fun execute(desc: IsvAgentDesc) = desc.execute()
}

/** One result of the agents search (o/AgentSearchResultConsumer.kt): no caller reads a member of it. */
interface SessionItem

/** The search's text checks (o/AgentSearchResultConsumer.kt): a session id that can be sent on, and the query of a follow-up page. */
object SearchTexts {
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank()

    /** The follow-up page keeps the filter already applied: an empty query. */
    @JvmStatic
    fun value(): String = ""
}
