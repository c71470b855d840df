/*
 * Routes an activity result back into HomeActivity's navigation, either switching to the airtime
 * section with a fresh ServiceFragment or restoring the navigation item that tagOf reports.
 */
package o

import androidx.activity.result.ActivityResultCallback

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResult
import app.showFragment
import com.ixvoza.mpesa.R

class SearchResultHandler(
    private val net: HomeActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        navigate(value as ActivityResult)
    }

    private fun navigate(result: ActivityResult) {
        // Result code 11 opens the airtime section; other codes reselect the item given by tagOf.
        if (result.resultCode == 11) {
            // Here the airtime entry is highlighted and ServiceFragment.newInstance() is shown in
            // the dashboard content, with no item id, payload or title passed.
            HomeActivity.selectNavigationItem(net, R.id.navigation_airtime)
            val menu = net as AppCompatActivity
            menu.showFragment(
                R.id.dashboard_content,
                ServiceFragment.newInstance()
            )
        } else {
            return HomeActivity.selectNavigationItem(net, HomeActivity.tagOf(net))
        }
    }
}
