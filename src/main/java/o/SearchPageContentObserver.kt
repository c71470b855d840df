/*
 * Renders a list of content items on the search page. onChanged casts the observed value to a list
 * of ContentItem and hands it to showContent. showContent tells the page that data has arrived,
 * stores whether any items exist, shows or hides the content container from that flag, and
 * rebuilds the items layout as a header view followed by one view per item. The companion step
 * counters are mutable state shared by both methods and updated on every call.
 */
package o

import androidx.lifecycle.Observer

import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

/**
 * 订阅消息的改变
 */
internal class SearchPageContentObserver(private var page: SearchPage) : Observer<Any?> {

    /**
     * 订阅消息的改变
     *
     * @param t 变化的内容
     */
    override fun onChanged(t: Any?) {
        val step = stepState + 125
        stepCounter = step % 128
        if ((if (step % 2 != 0) 0 else 1) != 1) {
            // A value that is not a List fails this cast with ClassCastException before the page
            // is touched.
            showContent(t as List<ContentItem>)
            val trap = 4 / 0
        } else {
            showContent(t as List<ContentItem>)
        }
        val next = stepCounter + 71
        stepState = next % 128
        if ((if (next % 2 == 0) 17 else 52) != 52) {
            val absent: SearchPageContentObserver? = null
            absent!!.superHashCode()
        }
    }

    private fun showContent(subContent: List<ContentItem>) {
        val step = stepState + 77
        stepCounter = step % 128
        val host = page
        host.onDataLoaded()
        ExpandableListView.getPackedPositionChild(0L)
        subContent.size
        val bodyLayout = SearchPage.getBinding(host)
        // The flag is stored on the page before the visibility call because that call reads it
        // back through SearchPage.hasItems.
        SearchPage.setHasItems(host, subContent.isNotEmpty())
        (bodyLayout.contentContainer as View).setVisibilityOf(SearchPage.hasItems(host))
        // For an empty list the old rows are left in the layout; only the container is hidden.
        if (!subContent.isEmpty()) {
            val linearLayout = bodyLayout.itemsLayout
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            linearLayout.removeAllViews()
            // A null item asks createItemView for the header row. Its id is then read from the
            // first child, which is the header because the layout was just emptied.
            val headView = SearchPage.createItemView(host, null as ContentItem?, linearLayout as ViewGroup) as View
            linearLayout.addView(headView)
            SearchPage.setHeaderViewId(host, (SequenceUtils.firstElement(ViewChildren(linearLayout as ViewGroup)) as View).id)
            val it = subContent.iterator()
            val loop = stepState + 87
            stepCounter = loop % 128
            while (it.hasNext()) {
                linearLayout.addView(SearchPage.createItemView(host, it.next(), linearLayout as ViewGroup) as View)
            }
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var enabled = true
        private var seed = 1750093930
        private var stepCounter = 0
        private var stepState = 1
        private var active = true
        private var table = charArrayOf()
    }
}
