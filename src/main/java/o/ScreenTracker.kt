package o

import android.app.Activity
import core.Analytics

/**
 * Reports the screens a person opens (o/ScannerController.kt): the screen's reported name
 * ([ScreenName]) and the class of screen shown in an activity, through the app's analytics.
 */
object ScreenTracker {
    fun track(event: TrackedScreenEvent) {
        Analytics.getInstance().track(SCREEN_VIEW, event.name)
    }

    fun trackScreen(activity: Activity, screenClass: String) {
        Analytics.getInstance().track(screenClass, activity.javaClass.simpleName)
    }

    private const val SCREEN_VIEW = "screen_view"
}

/** A screen view: the screen's reported name. */
class TrackedScreenEvent(val name: String)

/** The classes of screen that the activities report. */
enum class ScreenClass {
    QrCode
}
