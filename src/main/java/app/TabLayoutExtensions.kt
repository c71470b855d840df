package app

import com.google.android.material.tabs.TabLayout

/** Calls [listener] with the position of each tab selected. */
fun TabLayout.setTabChangeListener(listener: (Int) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = listener(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
