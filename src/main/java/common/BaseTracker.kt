package common

/**
 * The base of the app's usage trackers (common/MiniAppUsageTracker.kt): [checkState] is the no-argument
 * hook that the tracker calls around each step; the tree gives it no body, so it does nothing.
 */
open class BaseTracker {
    fun checkState() {
    }
}
