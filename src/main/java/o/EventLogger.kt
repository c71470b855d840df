package o

import android.util.Log

/**
 * The screens' event log (o/GamblingControlsFragment.kt): an event name and its value. No
 * analytics library is in the tree, so the events go to the system log.
 */
object EventLogger {
    const val UPDATE_ERROR = "UPDATE_ERROR"

    @JvmStatic
    fun log(event: String, value: String?) {
        Log.i("EventLogger", "$event: $value")
    }
}
