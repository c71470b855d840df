package com.ixvoza.mpesa.v2.inactivity

import android.app.Activity
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the time (on the elapsed-realtime clock) at which the screen's session runs out for lack
 * of interaction; -1 while no timer runs.
 */
class InactivityLifecycleObserver(
    private val activity: Activity,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    private var expiresAt = -1L

    fun expiryTime(): Long = expiresAt

    fun resetTimer() {
        expiresAt = SystemClock.elapsedRealtime() + TIMEOUT_MS
    }

    fun stopTimer() {
        expiresAt = -1L
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    companion object {
        private const val TIMEOUT_MS = 5 * 60 * 1000L
    }
}
