package core

import android.util.Log

/**
 * Records named durations, such as the time the start screen took.
 */
class PerformanceTracer {
    fun record(name: String, durationMillis: Long) {
        Log.i(TAG, "$name: $durationMillis ms")
    }

    companion object {
        private const val TAG = "PerformanceTracer"
    }
}
