/*
 * Passes each HttpException it is invoked with to BaseRequestDelegate.handleError, together with
 * CoroutineWorker.getDefault().
 */
package o

import kotlin.jvm.internal.Lambda

object HttpErrorLogger : Lambda<Unit>(1), Function1<HttpException, Unit> {
    override fun invoke(p1: HttpException) {
        logError(p1)
    }

    fun logError(errorBody: HttpException) {
        BaseRequestDelegate.handleError(errorBody, CoroutineWorker.getDefault())
    }
}
