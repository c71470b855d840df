package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import o.FormTabsFragment.Companion.onTab

/** Airtime (tab 0) and bundles (tab 1): the top-up and bundle forms. */
class AirtimeBundleFragment : FormTabsFragment() {
    override fun tabs() = listOf(
        R.string.airtime_bundle_tab_airtime to MoveMoneyFormType.TOP_UP,
        R.string.airtime_bundle_tab_bundles to MoveMoneyFormType.BUNDLE
    )

    companion object {
        @JvmStatic
        fun newInstance(tab: Int): AirtimeBundleFragment = AirtimeBundleFragment().onTab(tab)
    }
}
