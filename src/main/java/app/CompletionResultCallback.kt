/*
 * Turns an activity result into a completion or cancellation call on the listener that
 * HostFragment.getListener returns for the held fragment.
 */
package app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class CompletionResultCallback(private val process: HostFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(value: ActivityResult) {
        handleResult(value)
    }

    private fun handleResult(result: ActivityResult) {
        // -1 is Activity.RESULT_OK
        if (result.resultCode == -1) {
            HostFragment.getListener(process).onCompleted()
        } else {
            // Any code other than -1, including 0 or custom codes, counts as cancellation.
            HostFragment.getListener(process).onCancelled()
        }
    }
}
