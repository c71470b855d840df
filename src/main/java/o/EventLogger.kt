package o

import core.Analytics

/**
 * The screens' event log (o/GamblingControlsFragment.kt): an event name and its value, recorded
 * with the app's analytics (core.Analytics), which writes them to the system log.
 */
object EventLogger {
    const val UPDATE_ERROR = "UPDATE_ERROR"

    @JvmStatic
    fun log(event: String, value: String?) {
        Analytics.getInstance().track(event, value.toString())
    }
}
