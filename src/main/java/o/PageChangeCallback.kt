/*
 * Forwards ViewPager2 page selections to a PagerFragment: a new page notifies the fragment's page
 * handler, the position is stored, and positions 0 and 1 are reported to the tab listener as tabs.
 */
package o

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallback internal constructor(private val section: PagerFragment) : ViewPager2.OnPageChangeCallback() {

    companion object {
        private var remainder: Int = 1
        private var counter: Int = 0
    }

    override fun onPageSelected(position: Int) {
        remainder = (counter + 43) % 128
        super.onPageSelected(position)
        if (position != section.selectedPage()) {
            remainder = (counter + 71) % 128
            PagerFragment.getPageHandler(section).onPageChanged()
        }
        section.setSelectedPage(position)
        // Positions other than 0 and 1 report no tab.
        if (position == 0) {
            PagerFragment.getTabListener(section).onTabSelected(PageTab.Luku)
            remainder = (counter + 25) % 128
        } else if (position == 1) {
            PagerFragment.getTabListener(section).onTabSelected(PageTab.LukuTokens)
        }
    }
}
