/*
 * Suspend lambda that runs RVProxy.Initializer's prepare and then initialize, in that order, on a
 * single resume. invoke takes a scope and a continuation, builds a fresh instance through create
 * and calls invokeSuspend on it directly. A failure result is rethrown before either step runs.
 * Neither step suspends, so both run on the calling thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that runs the initializer's two steps.
 */
internal class InitializerContinuation(private val initializer: RVProxy.Initializer, filter: Continuation<in InitializerContinuation>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any, Any, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) {
            throw result.exception
        }
        RVProxy.Initializer.prepare(initializer)
        RVProxy.Initializer.initialize(initializer)
        return Unit
    }

    private fun start(scope: CoroutineScope, filter: Continuation<in Unit>): Any? {
        // Unit is passed as the result, so the failure check in invokeSuspend does not trip on a
        // direct start.
        return (create(scope, filter) as InitializerContinuation).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return InitializerContinuation(initializer, completion as Continuation<in InitializerContinuation>?) as Continuation<Unit>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any): Any? {
        return start(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }
}
