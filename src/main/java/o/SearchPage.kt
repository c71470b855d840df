package o

/**
 * The search screen that owns two compiled lambdas (DEVELOPERS.md step 3): o/SearchPageLoadStateReference.kt, a
 * function reference to its load-state handler (`onLoadStateChanged(page, finish, cast)`), and
 * o/SearchPageQueryListener.kt, the search view's query listener, which hands each query text to the page's view
 * model (`getViewModel(page).setQuery(text)`). Written from those callers; the screen's body is not in the tree.
 */
interface SearchPage {
    fun onLoadStateChanged(finish: Boolean, cast: Boolean)

    fun viewModel(): QueryModel

    /** The page's view model as the query listener uses it. */
    interface QueryModel {
        fun setQuery(query: String?)
    }

    companion object {
        @JvmStatic
        fun onLoadStateChanged(page: SearchPage, finish: Boolean, cast: Boolean) {
            page.onLoadStateChanged(finish, cast)
        }

        @JvmStatic
        fun getViewModel(page: SearchPage): QueryModel = page.viewModel()
    }
}
