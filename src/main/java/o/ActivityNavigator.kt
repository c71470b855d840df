package o

import android.app.Activity

/** Goes on from a host activity whose step finished (o/ResultCodeHandler.kt): home, and the host closes. */
object ActivityNavigator {
    @JvmStatic
    fun continueFrom(activity: Activity) {
        activity.startActivity(HomeActivity.newIntent(activity))
        activity.finish()
    }
}
