package o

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
    }

    fun interface SearchSender {
        fun sendSearch(query: String, sessionId: String?)
    }

    interface Presenter {
        val searcher: Searcher
        val listView: NestedScrollView
        val scrollHelper: ScrollHelper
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
    }
}

/** Runs the screen's posted work (o/AuthExecuteResultModel.java). */
object IsvAgentDescUtils {
    @JvmStatic
    fun execute(desc: IsvAgentDesc) = desc.execute()
}
