/*
 * Coroutine body that, when run, sets a result of -1 on the held object and then finishes it.
 * Invoking it builds a fresh instance bound to the given continuation and runs that instance at
 * once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
internal class SuspendResultHandler internal constructor(
    private val removeCountry: getFilePath,
    nameFilter: Continuation<in SuspendResultHandler>?
) : SuspendLambda(2, nameFilter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(obj: Any?): Any? {
        // A Result.Failure input rethrows its exception instead of finishing, and any other value,
        // including Unit, takes the finishing path.
        if (obj !is Result.Failure) {
            this.removeCountry.setResult(-1)
            this.removeCountry.finish()
            return Unit
        }
        throw obj.exception
    }

    private fun runInScope(scope: CoroutineScope, nameFilter: Continuation<in Unit>): Any? {
        // The body runs synchronously on a fresh instance, so it never suspends and returns Unit
        // directly.
        return (create(scope, nameFilter) as SuspendResultHandler).invokeSuspend(Unit)
    }

    override fun create(obj: Any?, nameFilter: Continuation<*>): Continuation<Unit> {
        return SuspendResultHandler(this.removeCountry, nameFilter as Continuation<in SuspendResultHandler>) as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return runInScope(obj as CoroutineScope, obj2 as Continuation<in Unit>)
    }
}
