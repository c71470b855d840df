/*
 * Routes an activity result using state held by an AppPermissionUtils instance: result code 2
 * either opens the pin pad or calls the handler's proceed with the stored activity, permissions
 * and callback, and any other code goes to onOtherResult.
 */
package app

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import o.AppPermissionUtils
import o.JSONUtils

internal class ActivityResultHandler(private val utils: AppPermissionUtils) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p1: ActivityResult) {
        handleResult(p1 as ActivityResult)
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == 2) {
            // The handler's answer picks between reading OpenPinPad and resuming directly.
            val allow = AppPermissionUtils.getHandler(utils).isPinPadRequired()
            if (allow) {
                AppPermissionUtils.read(utils, JSONUtils.OpenPinPad)
            } else {
                AppPermissionUtils.getHandler(utils).proceed(
                    AppPermissionUtils.getActivity(utils),
                    AppPermissionUtils.getPermissions(utils),
                    AppPermissionUtils.getCallback(utils))
            }
        } else {
            AppPermissionUtils.onOtherResult(utils)
        }
    }
}
