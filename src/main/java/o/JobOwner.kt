package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs its work one run at a time: [restart] starts a run (o/MediaMetadataDecoder.kt, the compiled
 * coroutine) that first cancels the previous run and waits for it to end, then runs [runNext].
 * Written from that caller.
 */
abstract class JobOwner {
    private var job: Job? = null

    /** The work of one run. */
    protected abstract suspend fun runNext()

    @Suppress("UNCHECKED_CAST")
    fun restart(scope: CoroutineScope): Job {
        val previous = job
        val run = MediaMetadataDecoder(previous, this, null) as suspend CoroutineScope.() -> Unit
        return scope.launch(block = run).also { job = it }
    }

    companion object {
        /** The run's body in the compiled form its coroutine calls: COROUTINE_SUSPENDED or its result. */
        @JvmStatic
        fun runNext(owner: JobOwner, continuation: Continuation<Unit>): Any? =
            suspend { owner.runNext() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
