package o

import android.os.SystemClock

/**
 * Keeps the mini-app launcher's calls (o.UniformIpcUtils): each call's name with the time it was
 * made, newest last, and whether the launcher still waits for the permission screen's answer.
 */
class ApiCallRecorder {
    private val calls = ArrayList<Pair<String, Long>>()
    private var awaitingPermission = false

    @Synchronized
    fun record(name: String) {
        calls.add(name to SystemClock.elapsedRealtime())
    }

    @Synchronized
    fun calls(): List<Pair<String, Long>> = ArrayList(calls)

    fun setAwaitingPermission(waiting: Boolean) {
        awaitingPermission = waiting
    }

    fun isAwaitingPermission(): Boolean = awaitingPermission
}
