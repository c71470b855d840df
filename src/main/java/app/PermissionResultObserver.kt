/*
 * Answers the WebViewHost's pending web permission request once a Boolean permission result is
 * observed.
 */
package app

import androidx.lifecycle.Observer

internal class PermissionResultObserver(private val brief: WebViewHost) :
        Observer<Boolean> {
    override fun onChanged(booleanOfValue: Boolean) {
        handleResult(booleanOfValue)
    }

    // Grants the pending permission request's resources or denies it
    private fun handleResult(booleanOfValue: Boolean) {
        // The host is notified first on both grant and denial; if no request is pending, nothing
        // further happens.
        brief.onPermissionResultReceived()

        if (booleanOfValue) {
            val request = WebViewHost.permissionRequest(brief) ?: return
            request.grant(request.resources)
        } else {
            WebViewHost.permissionRequest(brief)?.deny()
        }
    }
}
