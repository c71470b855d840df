package app

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Suspends until this lifecycle has reached at least [Lifecycle.State.STARTED].
 * The temporary observer is always removed again, also when the wait is cancelled.
 */
public suspend fun Lifecycle.waitForLifecycle() {
  // Already started: return at once so no observer is registered and the call never suspends.
  if (currentState >= Lifecycle.State.STARTED) return
  var observer: LifecycleObserver? = null
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      observer = object : DefaultLifecycleObserver {
        override fun onStart(activity: LifecycleOwner) {
          cont.resume(Unit)
        }

        override fun onStop(activity: LifecycleOwner) {}

        override fun onPause(activity: LifecycleOwner) {}

        override fun onResume(activity: LifecycleOwner) {}

        override fun onDestroy(activity: LifecycleOwner) {}

        override fun onCreate(activity: LifecycleOwner) {}
      }
      // Registered inside the suspend block so the continuation exists before any event can resume
      // it.
      addObserver(observer!!)
    }
  } finally {
    // Runs on resume and on cancellation alike; observer stays null only if cancelled before
    // registration.
    observer?.let { removeObserver(it) }
  }
}
