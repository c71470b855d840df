package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import o.FormTabsFragment.Companion.onTab

/** LUKU electricity: paying (tab 0) and the bought tokens (tab 1). */
class LukuFragment : FormTabsFragment() {
    override fun tabs() = listOf(
        R.string.luku_tab_pay to MoveMoneyFormType.LUKU,
        R.string.luku_tab_tokens to MoveMoneyFormType.LUKU_TOKENS
    )

    companion object {
        @JvmStatic
        fun newInstance(): LukuFragment = LukuFragment().onTab(0)
    }
}
