package o

import com.ixvoza.mpesa.R
import o.FieldInfo
import o.invalidateMenu
import o.isKotlin

class DashboardNavigator(
    private val net: DashboardActivity,
    private val list: ContentFragment
) : isKotlin(0), FieldInfo {
    override fun invoke() {
        showDashboard()
    }

    /**
     * Puts the held list fragment back into the dashboard container using the activity's
     * transaction option.
     */
    fun showDashboard() {
        FragmentNavigator.replaceWith(
            net as invalidateMenu,
            R.id.dashboard_content,
            list,
            DashboardActivity.transactionOptionOf(net)
        )
        // Called after the replace, in the same order as the other navigators.
        DashboardActivity.onNavigated(net)
    }
}
