package core

/** Records a named analytics action (a category and an action) with [Analytics]. */
class EventTracker {
    fun trackEvent(category: String, action: String) {
        Analytics.getInstance().track(category, action)
    }
}
