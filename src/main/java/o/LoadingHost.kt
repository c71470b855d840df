package o

/**
 * A screen that shows a loading state over its content (o/ScreenUtils.kt's `renderLoadState`,
 * app/ServiceDisabledFragment.kt, app/TransactionPreFilledDetailsFragment.kt ask their activity for it).
 * Written from those callers (DEVELOPERS.md step 3), with the members they call.
 */
interface LoadingHost {
    /** Shows the loading state, with a message when there is one. */
    fun showLoading(message: String?)

    fun hideLoading()

    /** A message while the loading goes on (a request that takes long). */
    fun showMessage(message: String)

    /** Changes the loading state's message. */
    fun updateWhileLoading(message: String)
}
