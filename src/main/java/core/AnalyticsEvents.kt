package core

import android.content.Context

/**
 * Builds analytics events and hands them to [Analytics].
 */
object AnalyticsEvents {

    enum class Param(val key: String) {
        ELAPSED_TIME("elapsed_time")
    }

    @JvmStatic
    fun create(type: EventType, params: Map<String, String>, context: Context): AnalyticsEvent {
        return AnalyticsEvent(type, HashMap(params), context.javaClass.simpleName)
    }

    @JvmStatic
    fun send(event: AnalyticsEvent, immediate: Boolean) {
        Analytics.getInstance().track(event)
    }
}
