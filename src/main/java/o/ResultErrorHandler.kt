package o

import android.app.Activity

/**
 * A screen launched through [AppLogger.reporter] came back without an OK result: the screen that
 * launched it closes.
 */
object ResultErrorHandler {
    @JvmStatic
    fun handle(activity: Activity) {
        activity.finish()
    }
}
