/*
 * Runs as a two-argument suspend block that returns the deque of CONTACT-type binders held by the
 * repository's binder store. invoke builds a new instance through create, bound to the same
 * repository and the caller's continuation, then runs the body once with Unit. The body never
 * suspends, so the deque is returned directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import java.util.Deque

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

internal class ContactDequeLoader(private val repository: BinderRepository, filter: Continuation<ContactDequeLoader>?) :
    SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Deque<ExtHubContextBinder>>, Any?> {

    override fun invokeSuspend(result: Any): Any {
        // A failed result carries the exception to rethrow
        if (result is Result.Failure) {
            throw result.exception
        }
        return BinderRepository.binderStore(repository)
            .byType(ExtHubContextBinder.Type.CONTACT)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> =
        ContactDequeLoader(repository, filter as Continuation<ContactDequeLoader>) as Continuation<Unit>

    /**
     * Every call works on a fresh instance, so per-run state from the base class is not shared
     * between runs. The scope is passed to create but never kept.
     */
    override fun invoke(scope: CoroutineScope, filter: Continuation<Deque<ExtHubContextBinder>>): Any? =
        (create(scope, filter) as ContactDequeLoader).invokeSuspend(Unit)
}
