package o

import core.Analytics

/**
 * The screens' event log (o/GamblingControlsFragment.kt, o/CryptoUtil.java): an event name and its value, recorded
 * with the app's analytics (core.Analytics), which writes them to the system log.
 */
object EventLogger {
    const val UPDATE_ERROR = "UPDATE_ERROR"

    @JvmStatic
    fun log(event: String, value: String?) {
        Analytics.getInstance().track(event, value.toString())
    }

    /** An event with the values it concerns (o/CryptoUtil.java): recorded as its message and those values. */
    @JvmStatic
    fun logEvent(tag: String, message: String, details: Array<Any?>) {
        log(tag, message + details.joinToString(prefix = " [", postfix = "]"))
    }
}
