package o

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import app.BoldTabLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ixvoza.mpesa.R

/** Binding of layout/fragment_loans_tabs.xml: the lending screen's tabs, pages and new-request button (o/LoansTabsFragment.kt). */
class FragmentLoansTabsBinding private constructor(
    private val root: View,
    val tabs: BoldTabLayout,
    val viewPager2: ViewPager2,
    val fab: ExtendedFloatingActionButton
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentLoansTabsBinding = FragmentLoansTabsBinding(
            view,
            view.findViewById(R.id.tabs)!!,
            view.findViewById(R.id.viewPager2)!!,
            view.findViewById(R.id.fab)!!
        )
    }
}
