package core

import android.app.Activity

object AppCloser {
    @JvmStatic
    fun close(activity: Activity) {
        activity.finishAffinity()
    }
}
