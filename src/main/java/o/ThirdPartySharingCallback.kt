package o

import androidx.lifecycle.LifecycleDestroyedException
import kotlinx.coroutines.CancellableContinuation
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

// Resumes the continuation with the block's result once the lifecycle reaches the target state,
// or fails it when the lifecycle is destroyed first.
class ThirdPartySharingCallback : LifecycleEventObserver {
    /**
     * All four properties must be assigned before registering, or the first event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var block: () -> Any?
    lateinit var continuation: CancellableContinuation<Any?>
    lateinit var lifecycle: Lifecycle
    lateinit var state: Lifecycle.State

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.upTo(state)) {
            // The observer is removed before resuming, so the continuation is resumed at most
            // once.
            lifecycle.removeObserver(this)
            // An exception from block reaches the continuation as a failure instead of propagating
            // into event dispatch.
            continuation.resumeWith(runCatching { block() })
            return
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(Result.failure(LifecycleDestroyedException()))
        }
    }
}
