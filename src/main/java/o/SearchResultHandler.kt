package o

import androidx.activity.result.ActivityResultCallback

import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResult
import com.ixvoza.mpesa.R
import androidx.appcompat.app.AppCompatActivity

class SearchResultHandler(
    private val net: DashboardActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        navigate(value as ActivityResult)
    }

    private fun navigate(result: ActivityResult) {
        // Result code 11 opens the airtime section; other codes reselect the item given by tagOf.
        if (result.resultCode == 11) {
            DashboardActivity.selectNavigationItem(net, R.id.navigation_airtime)
            val menu = net as AppCompatActivity
            FragmentNavigator.replace(
                menu,
                R.id.dashboard_content,
                ServiceFragment.newInstance()
            )
        } else {
            // Restores the selection recorded by tagOf, so the tab highlight matches the content
            // still shown.
            return DashboardActivity.selectNavigationItem(net, DashboardActivity.tagOf(net))
        }
    }
}
