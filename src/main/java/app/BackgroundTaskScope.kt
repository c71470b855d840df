/*
 * Pairs a TaskState holder with a coroutine scope for background tasks, built per instance from
 * the shared handler, the given context and a supervisor job.
 */
package app

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class BackgroundTaskScope(
    internal val holder: TaskState = TaskState(),
    context: CoroutineContext = EmptyCoroutineContext
) : TaskScope {
    companion object {
        init {
            ScopeInitializer()
        }

        // swallows uncaught exceptions of the scope's coroutines
        @JvmField
        var exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {}
        }
    }

    /**
     * Later elements win in plus, so a handler in context overrides the shared one; the
     * SupervisorJob, a child of any Job in context, keeps one failure from cancelling its
     * siblings.
     */
    internal var scope: CoroutineScope = CoroutineScope(exceptionHandler.plus(context).plus(SupervisorJob(context[Job])))
}
