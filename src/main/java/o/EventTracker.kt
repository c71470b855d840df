package o

import android.util.Log

/**
 * Tracks mini-app launches (o/ExtensionBlackListImpl.java): each launch's values (its app id, its extra data) and the
 * moment it is recorded go to the log.
 */
object EventTracker {
    private const val TAG = "EventTracker"

    @JvmStatic
    fun write(value: String?) {
        Log.d(TAG, "launch value: $value")
    }

    /** Records the moment of a launch. */
    @JvmStatic
    fun record() {
        Log.d(TAG, "launch at ${System.currentTimeMillis()}")
    }
}
