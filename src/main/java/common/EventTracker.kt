package common

import app.NamedParams
import core.Analytics

/** Hands the usage trackers' events to the app's analytics ([Analytics]): the event's name and parameters. */
object EventTracker {
    @JvmStatic
    fun track(event: NamedParams) {
        Analytics.getInstance().track(event.name, event.params.toString())
    }
}
