package o

import androidx.viewpager2.widget.ViewPager2

/**
 * A paged screen as its compiled lambdas use it: o/PageSelector.2.kt (built as o/PagerPageSelector.kt) turns
 * its pager to a page without animation. Written from that caller (DEVELOPERS.md step 3), with the view it
 * reads (o/PageChangeHandler.kt also reads a back button, but its page state's `Loaded` is not in the tree).
 */
interface PagerHost {
    val pages: ViewPager2
}
