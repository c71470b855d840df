package o

import androidx.viewpager2.widget.ViewPager2

/**
 * A paged screen as its compiled lambdas use it: o/PageSelector.2.kt (built as o/PagerPageSelector.kt) turns
 * its pager to a page without animation. Written from that caller (DEVELOPERS.md step 3), with the view it
 * reads, and the back button that o/PageChangeHandler.kt enables when a loaded page has items.
 */
interface PagerHost {
    val pages: ViewPager2
    val backButton: android.view.View
}
