package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import o.FormTabsFragment.Companion.onTab

/** Pay a business: the pay-business (tab 0) and pay-merchant (tab 1) forms. */
class PayBusinessFragment : FormTabsFragment() {
    override fun tabs() = listOf(
        R.string.pay_business_tab_business to MoveMoneyFormType.PAY_BUSINESS,
        R.string.pay_business_tab_merchant to MoveMoneyFormType.PAY_MERCHANT
    )

    companion object {
        @JvmStatic
        fun newInstance(tab: Int): PayBusinessFragment = PayBusinessFragment().onTab(tab)
    }
}
