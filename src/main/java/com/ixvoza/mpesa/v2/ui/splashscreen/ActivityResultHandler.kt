/*
 * Responds to the result of a launched activity by acting on its result code. Code 2 starts the
 * login path, code 26 calls both stay callbacks, code 25 closes the activity's task, and any other
 * code is ignored.
 */
package com.ixvoza.mpesa.v2.ui.splashscreen

import androidx.activity.result.ActivityResultCallback

import androidx.activity.result.ActivityResult
import o.SplashManager

class ActivityResultHandler(private val activity: SplashscreenActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(item: ActivityResult) {
        handleResult(item)
    }

    private fun handleResult(it: ActivityResult) {
        when (it.resultCode) {
            2 -> {
                SplashManager.getInstance().getSplashHandler().onLogin()
            }
            26 -> {
                // The sign-up stay callback runs before the login stay callback.
                SplashManager.getInstance().getSplashHandler().onSignUpStay()
                SplashManager.getInstance().getSplashHandler().onLoginStay()
            }
            25 -> activity.finishAffinity()
            else -> { }
        }
    }
}
