package o

import androidx.lifecycle.LifecycleDestroyedException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the block's result once the lifecycle reaches the target state,
// or fails it when the lifecycle is destroyed first.
class ThirdPartySharingCallback : LifecycleEventListener {
    /**
     * All four properties must be assigned before registering, or the first event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var block: () -> Any?
    lateinit var continuation: CancellableContinuation<Any?>
    lateinit var lifecycle: ObservedLifecycle
    lateinit var state: ObservedLifecycle.State

    override fun onStateChanged(source: LifecycleSource, event: ObservedLifecycle.Event) {
        if (event == ObservedLifecycle.Event.upTo(state)) {
            // The observer is removed before resuming, so the continuation is resumed at most
            // once.
            lifecycle.removeObserver(this)
            // An exception from block reaches the continuation as a failure instead of propagating
            // into event dispatch.
            continuation.resumeWith(runCatching { block() })
            return
        }
        if (event == ObservedLifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(Result.failure(LifecycleDestroyedException()))
        }
    }
}
