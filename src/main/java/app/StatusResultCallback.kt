/*
 * Maps an activity result code to a logger status, logs it with the result's intent, reports the
 * status and any error reason to the listener, then tells the host activity if it is an AppLogger,
 * in that order on each result.
 */
package app

import app.StatusLogger as ResultLogger
import androidx.activity.result.ActivityResult
import o.AppLogger
import androidx.activity.result.ActivityResultCallback

internal class StatusResultCallback(private val process: HostFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(value: ActivityResult) {
        handleResult(value)
    }

    private fun handleResult(result: ActivityResult) {
        // Falls back to ERROR when no status matches the result code
        val status = ResultLogger.Status.values().firstOrNull { it.resultCode == result.resultCode }
            ?: ResultLogger.Status.ERROR
        val errorCode = ResultErrors.errorCode(result.data)
        // A reason is fetched only when the intent yields an error code; otherwise the listener
        // gets null.
        val reason = if (errorCode != null) ResultErrors.errorReason() else null
        // requireContext and requireActivity throw when the fragment is detached, so a result
        // arriving then fails before logging.
        val context = process.requireContext()
        HostFragment.getResultLogger(process).log(context, status, result.data)
        HostFragment.getListener(process).onStatusReported(status, reason?.name)
        val activity = process.requireActivity()
        if (activity is AppLogger) {
            activity.onResultLogged()
        }
    }
}
