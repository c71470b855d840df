/*
 * Routes an activity result to the fragment's listener, or to HostFragment.handleCustomResult,
 * according to its result code.
 */
package app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ResultCodeCallback(private val process: HostFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(value: ActivityResult) {
        handleResult(value)
    }

    private fun handleResult(result: ActivityResult) {
        // Only codes 2, 3 and 5 act; any other code, such as -1 or 0, triggers nothing.
        when (result.resultCode) {
            2 -> HostFragment.getListener(process).onStart()
            3 -> HostFragment.getListener(process).onCancelled()
            5 -> HostFragment.handleCustomResult(process)
        }
    }
}
