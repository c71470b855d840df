package o

import android.app.Activity
import android.content.Intent
import com.ixvoza.mpesa.v2.ui.miniapps.model.MiniAppRequest
import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity

/** The screen that takes a mini app's payment request: the app's start with the request pre-filled. */
object PaymentIntentFactory {
    @JvmStatic
    fun createIntent(activity: Activity, request: MiniAppRequest): Intent =
        SplashscreenActivity.newIntent(activity, request)
}
