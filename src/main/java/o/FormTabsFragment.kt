package o

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import app.HostFragmentProvider
import com.google.android.material.tabs.TabLayout
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormFragment
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import core.LocalizedStrings

/**
 * A move-money screen of tabs, each the form of one service (o.PayBusinessFragment,
 * o.AirtimeBundleFragment, o.SubscriptionFragment), opened on the tab its
 * argument names. The forms take the flow's view model from the move-money host.
 */
abstract class FormTabsFragment : Fragment(R.layout.fragment_form_tabs), HostFragmentProvider {

    /** Each tab's title and form. */
    abstract fun tabs(): List<Pair<Int, MoveMoneyFormType>>

    override fun hostFragment(): Fragment? = parentFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = tabs()
        val tabLayout = ViewCompat.requireViewById<TabLayout>(view, R.id.formTabs)
        tabs.forEach { (title, _) -> tabLayout.addTab(tabLayout.newTab().setText(LocalizedStrings.get(this, title))) }
        tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        val start = (arguments?.getInt(ARG_TAB) ?: 0).coerceIn(0, tabs.size - 1)
        tabLayout.getTabAt(start)?.select()
        if (savedInstanceState == null) showForm(tabs[start].second)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showForm(tabs[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showForm(type: MoveMoneyFormType) {
        val form = MoveMoneyFormFragment.create(type)
        form.setFormHostProvider(this)
        childFragmentManager.beginTransaction().replace(R.id.formTabContent, form).commit()
    }

    companion object {
        const val ARG_TAB = "tab"

        @JvmStatic
        fun <T : FormTabsFragment> T.onTab(tab: Int): T = apply { arguments = Bundle().apply { putInt(ARG_TAB, tab) } }
    }
}
