/*
 * Jumps the host's pager straight to a page index, with smooth scrolling turned off.
 */
package o

import kotlin.jvm.internal.Lambda

internal class PagerPageSelector(private val host: PagerHost) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(pageIndex: Int) {
        with(host) {
            pages.setCurrentItem(pageIndex, false)
        }
    }
}
