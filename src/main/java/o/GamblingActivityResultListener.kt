/*
 * Receives an activity result for the gambling controls fragment and passes it to the fragment's
 * result handler only when the launched activity returned RESULT_OK.
 */
package o

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class GamblingActivityResultListener(private val owner: GamblingControlsFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        result as ActivityResult
        // Any other result code, such as a cancel, is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            handleResult()
        }
    }

    private fun handleResult() {
        GamblingControlsFragment.resultHandler(owner).handle()
    }
}
