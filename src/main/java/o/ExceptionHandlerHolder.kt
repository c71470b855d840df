/*
 * Supplies one coroutine exception handler that discards every exception it receives, plus a
 * blocking helper that runs a suspending block with that handler in its context and turns any
 * thrown failure into a null result.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object ExceptionHandlerHolder {
    @JvmStatic
    fun getExceptionHandler(): CoroutineExceptionHandler {
        return ExceptionHandler
    }

    // Runs the block on the calling thread; any failure is passed to the handler and yields null.
    @JvmStatic
    fun <T> readAfterInitiate(block: suspend CoroutineScope.() -> T): T? =
        runBlocking {
            try {
                // withContext rethrows the block's failure here instead of delivering it to the
                // handler, so the catch below receives it.
                withContext(coroutineContext + getExceptionHandler()) { block() }
            } catch (th: Throwable) {
                // Reporting goes to the same no-op handler, so the exception is dropped.
                getExceptionHandler().handleException(coroutineContext, th)
                null
            }
        }

    private val ExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            // Reported exceptions are ignored.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }
}
