/*
 * Forwards each change and each submission of the search box text to the page's view model through
 * setQuery, passing a null string through unchanged. Both callbacks return true so the event
 * counts as handled.
 */
package o

/**
 * 监听搜索框的改变
 */
class SearchPageQueryListener internal constructor(private var page: SearchPage) : androidx.appcompat.widget.SearchView.OnQueryTextListener {

    override fun onQueryTextChange(str: String?): Boolean {
        val step = stepState + 71
        stepCounter = step % 128
        SearchPage.getViewModel(page).setQuery(str)
        val next = stepCounter + 89
        stepState = next % 128
        return true
    }

    /**
     *
     * @param str 内容
     */
    override fun onQueryTextSubmit(str: String?): Boolean {
        val step = stepState + 99
        stepCounter = step % 128
        SearchPage.getViewModel(page).setQuery(str)
        val next = stepCounter + 11
        stepState = next % 128
        return true
    }

    companion object {
        private var stepCounter = 0
        private var stepState = 1
    }
}
