package app

import androidx.activity.result.ActivityResult

internal class ActivityResultHandler(private val utils: AppPermissionUtils) :
    ResultCallback {
    override fun write(p1: Any) {
        handleResult(p1 as ActivityResult)
    }

    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == 2) {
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
