/*
 * Wraps one dashboard navigation step as a no-argument function: invoking it puts the held content
 * fragment into the dashboard container, using the activity's transaction option, then tells
 * HomeActivity that navigation happened.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R
import o.BalanceScreen as ContentFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class DashboardNavigator(
    private val net: HomeActivity,
    private val list: ContentFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showDashboard()
    }

    fun showDashboard() {
        ScreenUtils.replaceFragment(
            net as AppCompatActivity,
            R.id.dashboard_content,
            list,
            HomeActivity.transactionOptionOf(net)
        )
        HomeActivity.onNavigated(net)
    }
}
