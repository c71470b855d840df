package o

import android.app.Activity
import android.content.Intent
import core.LoginActivity
import core.SessionStore

/**
 * The default answer to an inactivity timeout: the session ends and the user logs in again.
 */
object SessionTimeout {
    @JvmStatic
    fun handle(activity: Activity) {
        SessionStore.clear()
        val intent = LoginActivity.newIntent(activity, true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.finish()
    }
}
