/*
 * Activity result callback for HomeActivity that turns result code 7 into a fingerprint
 * Authenticate action on the view model; every other result code is ignored.
 */
package o

import androidx.activity.result.ActivityResultCallback

import androidx.activity.result.ActivityResult

class SevenResultHandler(
    private val net: HomeActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(value: ActivityResult) {
        handleResult(value as ActivityResult)
    }

    private fun handleResult(result: ActivityResult) {
        // Result code 7 asks the view model for fingerprint authentication.
        if (result.resultCode == 7) {
            HomeActivity.viewModelOf(net)
                .onAction(
                    DashboardContract.Action.Authenticate(AuthMethod.Fingerprint)
                )
        }
    }
}
