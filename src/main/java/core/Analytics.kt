package core

import android.os.SystemClock
import android.util.Log
import o.AnalyticService

/**
 * Records the app's analytics events and times how long a screen is shown; the user's actions by name
 * ([AnalyticService], o.ManageBusinessesViewModel) go to the same log.
 */
class Analytics private constructor() : AnalyticService {

    private val screenTimer = ScreenTimer()

    fun screenTimer(): ScreenTimer = screenTimer

    fun track(event: AnalyticsEvent) {
        Log.i(TAG, event.type().name + " " + event.screen() + " " + event.params())
    }

    fun track(category: String, action: String) {
        Log.i(TAG, "$category $action")
    }

    override fun trackAction(action: String) {
        track(ACTION, action)
    }

    /**
     * Time spent on a screen, from [start] to [stop].
     */
    class ScreenTimer {
        private var startedAt = 0L
        private var elapsed = 0L

        fun start() {
            startedAt = SystemClock.elapsedRealtime()
        }

        fun stop() {
            if (startedAt != 0L) {
                elapsed += SystemClock.elapsedRealtime() - startedAt
                startedAt = 0L
            }
        }

        fun reset() {
            startedAt = 0L
            elapsed = 0L
        }
    }

    companion object {
        private const val TAG = "Analytics"
        private const val ACTION = "action"
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}
