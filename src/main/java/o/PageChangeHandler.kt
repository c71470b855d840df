/*
 * Toggles the host's back button as page states arrive.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PageChangeHandler(private val host: PagerHost) : Lambda<Unit>(1), (PageState) -> Unit {
    override fun invoke(state: PageState) {
        with(host) {
            when (state) {
                is PageState.Loaded -> {
                    // Empty loaded items disable it; non-loaded states leave it as is.
                    backButton.isEnabled = state.items().isNotEmpty()
                }
                else -> {}
            }
        }
    }
}
