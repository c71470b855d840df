/*
 * Adapts a coroutine Job to Guava's ListenableFuture. Listeners, cancel and get all go to a
 * SettableFuture, while a completion handler on the job passes failure or cancellation into that
 * future. The future's value must be set before the job finishes normally.
 */
package o

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

class JobListenableFuture<R>(
    private val job: Job, @JvmField val future: SettableFuture<R> = SettableFuture.create()) : ListenableFuture<R> {
    init {
        job.invokeOnCompletion { cause: Throwable? ->
            if (cause == null) {
                // If the job completes normally but no value was set, require throws
                // IllegalArgumentException inside the completion handler.
                require(future.isDone)
            } else {
                if (cause is CancellationException) {
                    future.cancel(true)
                } else {
                    // Uses the wrapped cause when there is one, so the future reports the inner
                    // error.
                    future.setException(cause.cause ?: cause)
                }
            }
        }
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        future.addListener(listener, executor)
    }

    /**
     * Cancels only the future; this class never cancels the job.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = future.isCancelled

    override fun isDone(): Boolean = future.isDone

    override fun get(): R? = future.get()

    override fun get(timeout: Long, unit: TimeUnit): R? = future.get(timeout, unit)
}
