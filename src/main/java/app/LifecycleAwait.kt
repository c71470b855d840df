package app

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this lifecycle has reached at least [LifecycleSource.LifecycleState.STARTED].
 * The temporary observer is always removed again, also when the wait is cancelled.
 */
public suspend fun LifecycleSource.waitForLifecycle() {
  // Already started: return at once so no observer is registered and the call never suspends.
  if (currentState() >= LifecycleSource.LifecycleState.STARTED) return
  var observer: LifecycleListener? = null
  try {
    suspendCancellableCoroutine<Unit> { cont ->
      observer = object : LifecycleObserverStub {
        override fun onEvent(activity: LifecycleHost) {
          cont.resume(Unit)
        }

        override fun onStop(activity: LifecycleHost) {}

        override fun onPause(activity: LifecycleHost) {}

        override fun onResume(activity: LifecycleHost) {}

        override fun onDestroy(activity: LifecycleHost) {}

        override fun onCreate(activity: LifecycleHost) {}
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
