/*
 * Reacts to a returned activity result on behalf of HomeActivity, either re-sending the scanner
 * intent through the activity's reporter or gating a one-time dashboard prompt on AccessPolicy.
 */
package o

import androidx.activity.result.ActivityResultCallback

import android.app.Activity
import androidx.activity.result.ActivityResult

class ItemResultHandler(
    private val net: HomeActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        navigate(value as ActivityResult)
    }

    private fun navigate(result: ActivityResult) {
        // Any code but 6 may show the prompt; code 6 relaunches the scanner.
        if (result.resultCode != 6) {
            // The prompt appears only when AccessPolicy.isAllowed() is false; when it is true
            // these codes do nothing.
            if (!AccessPolicy.isAllowed()) {
                DashboardPrompts.showOnce(net as Activity)
            }
        } else {
            val reporter = HomeActivity.reporter(net)
            return reporter.write(
                ScannerController.newIntent(net),
                null
            )
        }
    }
}
