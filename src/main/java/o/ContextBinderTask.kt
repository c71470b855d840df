/*
 * Works the same way as ContextBinderJob. It is a hand-built SuspendLambda that calls
 * ContextBinderHandler.handle on its binder. invoke goes through create to a new instance, and
 * that instance's invokeSuspend completes in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
// Suspend block that hands the binder over to ContextBinderHandler.
class ContextBinderTask(private val binder: ExtHubContextBinder, completion: Continuation<in ContextBinderTask>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        // A Result.Failure passed in throws its exception, so handle is skipped.
        if (result is Result.Failure) {
            throw result.exception
        }
        ContextBinderHandler.handle(binder)
        return Unit
    }

    /**
     * The copy, not this instance, is resumed, so this object can be invoked again with other
     * continuations.
     */
    private fun write(scope: CoroutineScope, filter: Continuation<in Unit>): Any? = (create(scope, filter) as ContextBinderTask).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun create(o1: Any?, filter: Continuation<*>): Continuation<Unit> = ContextBinderTask(
        binder,
        filter as Continuation<in ContextBinderTask>?
    ) as Continuation<Unit>

    /**
     * The first argument is cast to CoroutineScope but is otherwise unused by create.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = write(o1 as CoroutineScope, o2 as Continuation<in Unit>)
}
