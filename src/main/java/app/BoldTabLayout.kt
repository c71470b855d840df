/*
 * A TabLayout that shows the selected tab's title in bold and every other tab's title in plain
 * text. It gets each title by tab position from a TabChangeListener. The listener must be set
 * through setTabChangeListener before any tab is selected or unselected, because the callbacks
 * read the lateinit property without a check and would throw.
 */
package app

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class BoldTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    private lateinit var tabChangeListener: TabChangeListener

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab shows its title in bold.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val builder = SpannableStringBuilder()
                val span = StyleSpan(Typeface.BOLD)
                val start = builder.length
                builder.append(tabChangeListener.getTabTitle(tab.position))
                // The builder starts empty, so the span runs from 0 to the title's length and
                // bolds the whole title.
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                tab.text = builder
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // A plain String replaces the spanned text, which drops the bold that was set on
                // selection.
                tab.text = tabChangeListener.getTabTitle(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun setTabChangeListener(listener: TabChangeListener) {
        tabChangeListener = listener
    }

    interface TabChangeListener {
        fun getTabTitle(position: Int): String
    }
}
