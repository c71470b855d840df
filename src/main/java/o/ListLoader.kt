/*
 * Runs as a two-argument suspend block that prepares the repository and returns the binder list
 * from BinderLists. invoke creates a new instance through create, bound to the same repository and
 * caller continuation. It then runs the body once with Unit, which never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

internal class ListLoader(private val repository: BinderRepository, filter: Continuation<ListLoader>?) :
    SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<List<ExtHubContextBinder>>, Any?> {

    override fun invokeSuspend(result: Any): Any {
        // A failed result carries the exception to rethrow
        if (result is Result.Failure) {
            throw result.exception
        }
        // Preparation must come first, since binderList takes no argument tying it to this
        // repository.
        BinderRepository.prepare(repository)
        return BinderLists.binderList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> =
        ListLoader(repository, filter as Continuation<ListLoader>) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, filter: Continuation<List<ExtHubContextBinder>>): Any? =
        (create(scope, filter) as ListLoader).invokeSuspend(Unit)
}
