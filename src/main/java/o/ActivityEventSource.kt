/*
 * Declares a source that takes activity actions and events and reports state changes through a
 * callback.
 */
package o

import android.app.Activity

interface ActivityEventSource {
    fun onAction(activity: Activity)
    fun onEvent(activity: Activity)
    fun setCallback(callback: Callback)

    interface Callback {
        fun onChanged(activity: Activity, state: ActivityState)
    }
}
