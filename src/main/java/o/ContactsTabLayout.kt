package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The contact tabs' tab bar (o/ContactsTabsFragment.kt): a tab layout that reads each tab's title
 * from its listener and announces it when the tab is selected.
 */
class ContactsTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    interface TabChangeListener {
        fun tabTitle(tabPosition: Int): String
    }

    private var listener: TabChangeListener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                listener?.let { announceForAccessibility(it.tabTitle(tab.position)) }
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setTabChangeListener(listener: TabChangeListener) {
        this.listener = listener
    }
}
