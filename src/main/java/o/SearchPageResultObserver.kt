/*
 * Reacts to search result updates. onChanged casts the value to a Resource of result items, and
 * showResults chooses between the result list and the page's default content. Results are used
 * only when the query is not blank and the search menu item is either absent or not expanded. In
 * that case the list is visible only for a non-empty Success, and the data goes to the adapter's
 * differ with a ScrollToTopCallback. onResultsCommitted records whether the query is blank and
 * smooth-scrolls the result list to position 0.
 */
package o

import androidx.lifecycle.Observer

import app.Resource

import android.text.TextUtils
import android.view.View

/**
 * 搜索内容的改变
 */
internal class SearchPageResultObserver(private var page: SearchPage) : Observer<Any?> {
    /**
     * 搜索内容的改变
     *
     * @param t 变化的内容
     */
    override fun onChanged(t: Any?) {
        val step = stepState + 69
        stepCounter = step % 128
        showResults(t as Resource<out List<SearchResultItem>>)
        val next = stepCounter + 81
        stepState = next % 128
    }

    private fun showResults(subContent: Resource<out List<SearchResultItem>>) {
        val host = page
        host.onDataLoaded()
        TextUtils.lastIndexOf("", '0', 0, 0)
        val list = subContent.getData()
        if (list != null) {
            val step = stepCounter + 103
            stepState = step % 128
            list.size
        }
        // An expanded search action view or a blank query sends control to the default content
        // instead of the results.
        if (!(SearchPage.getSearchMenuItem(host) != null && SearchPage.getSearchMenuItem(host)!!.isActionViewExpanded()) && !StringChecks.isBlank(SearchPage.getViewModel(host).getQuery())) {
            (SearchPage.getBinding(host).resultList as View).setVisibilityOf(subContent is Resource.Success && (subContent.getItems() as Collection<*>).isNotEmpty())
            // getData may be null here, and the differ receives it as is together with a callback
            // bound to this page.
            SearchPage.getResultAdapter(host).differ.submitList(subContent.getData(), ScrollToTopCallback(host))
        } else {
            SearchPage.showDefaultContent(host)
        }
    }

    companion object {
        private var stepState = 0
        private var stepCounter = 1
        private var stepTable = intArrayOf()

        private fun resetScroll(page: SearchPage) {
            val step = stepCounter + 5
            stepState = step % 128
            // Blankness is read from the view model at commit time and stored on the page before
            // the list scrolls back to its first item.
            SearchPage.setQueryBlank(page, StringChecks.isBlank(SearchPage.getViewModel(page).getQuery()))
            SearchPage.getBinding(page).resultList.smoothScrollToPosition(0)
            val next = stepCounter + 85
            stepState = next % 128
        }

        @JvmStatic
        fun onResultsCommitted(page: SearchPage) {
            val step = stepState + 35
            stepCounter = step % 128
            resetScroll(page)
            val next = stepState + 67
            stepCounter = next % 128
            if ((if (next % 2 == 0) 53 else 81) != 81) {
                val absent: Array<Any>? = null
                absent!!.size
            }
        }
    }
}
