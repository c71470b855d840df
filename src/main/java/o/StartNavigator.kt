package o

import android.app.Activity
import android.content.Intent
import com.ixvoza.mpesa.v2.ui.splashscreen.SplashscreenActivity

/**
 * Takes the user back to the start of the app (the splash screen), closing the screens on top.
 */
object StartNavigator {
    @JvmStatic
    fun open(activity: Activity) {
        val intent = Intent(activity, SplashscreenActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }
}
