@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package o

import androidx.compose.foundation.pager.PagerState

/*
 * What o/ValueSupplier.java (the compiled `{ pagerState.currentPage }` lambda of a pager) names: Java can't name the
 * typealias o.getShowsDialog (Compose foundation's PagerState), so the file imports this holder of the pager, whose
 * `read.write()` is the page it shows.
 */
object ValueSupplierParts {
    /** The pager the lambda reads. */
    class getShowsDialog(val pager: PagerState) {
        @JvmField
        val read: PageRead = PageRead(pager)
    }

    /** Reads the pager's current page. */
    class PageRead(private val pager: PagerState) {
        fun write(): Any = pager.currentPage
    }
}
