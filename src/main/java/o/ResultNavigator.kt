/*
 * Turns a selection result into navigation: the held action supplies the item id and payload, the
 * view model finds the matching item so its navigation entry is highlighted, and a ServiceFragment
 * titled from the selected entry is shown before HomeActivity is told it navigated.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.R
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
class ResultNavigator(
    private val net: HomeActivity,
    private val action: DashboardContract.Action
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        navigate(value as SelectionResult)
    }

    fun navigate(entry: SelectionResult) {
        // Any Action subtype other than OpenItem throws ClassCastException here.
        val key = action as DashboardContract.Action.OpenItem
        val match = HomeActivity.viewModelOf(net)
            .findItem(key.id)
        HomeActivity.selectNavigationItem(
            net,
            HomeActivity.navigationItemIdOf(match, key.id)
        )
        val menu = net as AppCompatActivity
        val dashboardContent = R.id.dashboard_content
        val itemId = key.id
        val title = entry.item()
            .title()
        ScreenUtils.showFragment(
            menu,
            dashboardContent,
            ServiceFragment.forItem(
                itemId,
                key.payload,
                title
            )
        )
        HomeActivity.onNavigated(net)
    }
}
