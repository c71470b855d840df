/*
 * Base activity that times user inactivity for each screen built on it. Each instance attaches an
 * InactivityLifecycleObserver to its lifecycle and resets it on touches and on logged results. On
 * resume it checks whether the expiry has passed and hands a timeout to the screen itself if it is
 * an InactivityTimeoutHandler, or to SessionTimeout otherwise. The companion's live-screen count
 * and main-thread handler are shared by all instances and close the InactivitySession shortly
 * after the last screen is destroyed.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.activity.result.ActivityResult

import com.ixvoza.mpesa.v2.inactivity.InactivityLifecycleObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultCallback

abstract class AppLogger : BaseActivity() {
    private var inactivityObserver: InactivityLifecycleObserver? = null
    private var observing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (observing) {
            val lifecycle = lifecycle
            inactivityObserver = InactivityLifecycleObserver(this, lifecycle)
            lifecycle.addObserver(inactivityObserver!!)
        }
        activityCount++
    }

    override fun onResume() {
        super.onResume()
        // The expiry is checked before syncObserver may drop the observer, so a screen coming back
        // after a long pause can still time out.
        checkTimeout()
        syncObserver()
    }

    override fun onDestroy() {
        activityCount--
        mainHandler.removeCallbacksAndMessages(null)
        // Once no screen is left after the delay, the inactivity session is closed
        mainHandler.postDelayed({
            // The handler is shared, so each destroy cancels the previous pending check: two
            // screens closed 100 ms apart give one check, 250 ms after the second, with the count
            // at 0.
            if (activityCount == 0 && observing) {
                InactivitySession.onLastScreenDestroyed()
            }
        }, CLEANUP_DELAY_MS)
        super.onDestroy()
    }

    override fun onUserInteraction() {
        inactivityObserver?.resetTimer()
    }

    /** A screen opened from here ended and its result was logged (app/StatusResultCallback.kt): the user was active. */
    fun onResultLogged() {
        inactivityObserver?.resetTimer()
    }

    private fun syncObserver() {
        val shouldObserve = InactivitySession.isActive()
        when {
            // When isActive() is false but observing is true, the timer is stopped and the
            // observer removed; the reverse case attaches it again.
            shouldObserve && !observing -> restartObserving()
            !shouldObserve && observing -> stopObserving()
        }
    }

    fun restartObserving() {
        observing = true
        if (inactivityObserver == null) {
            val lifecycle = lifecycle
            inactivityObserver = InactivityLifecycleObserver(this, lifecycle)
        }
        lifecycle.addObserver(inactivityObserver!!)
    }

    fun stopObserving() {
        observing = false
        inactivityObserver?.apply {
            stopTimer()
            this@AppLogger.lifecycle.removeObserver(this)
            inactivityObserver = null
        }
    }

    val reporter: ActivityResultLauncher<Intent>
        get() {
            return mediaItemReporter
        }

    private fun checkTimeout() {
        val inactivity = inactivityObserver ?: return
        val expiresAt = inactivity.expiryTime()
        // An expiry of -1 skips the check. The timer is reset afterwards whether or not it
        // expired.
        if (expiresAt != -1L && SystemClock.elapsedRealtime() >= inactivity.expiryTime()) {
            if (this is InactivityTimeoutHandler) {
                (this as InactivityTimeoutHandler).onInactivityTimeout()
            } else {
                SessionTimeout.handle(this)
            }
        }
        inactivity.resetTimer()
    }

    /**
     * Registered in a property initializer, so it runs during construction and before the activity
     * starts, as the Activity Result API requires.
     */
    private val mediaItemReporter = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                checkTimeout()
            } else {
                ResultErrorHandler.handle(this)
            }
        }
    )

    companion object {
        @JvmField
        var mainHandler = Handler(Looper.getMainLooper())
        private const val CLEANUP_DELAY_MS = 250L

        // Number of screens created and not yet destroyed
        var activityCount = 0
            private set

        /** The companion as Java callers read it (o/StorageHelper.java: `AppLogger.COMPANION`). */
        @JvmField
        val COMPANION: Companion = this

        /** The number of live screens (o/StorageHelper.java). */
        fun getCount(): Int = activityCount

        /** The no-argument error hook that o/FileDownloader.kt calls on an address it can't read; the tree gives it no body. */
        @JvmStatic
        fun onError() {
        }
    }
}
