/*
 * Runs as a two-argument suspend block that prepares the repository and then returns the contact
 * list from BinderLists. invoke makes a new instance via create with the same repository and
 * caller continuation. It runs the body once with Unit, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

internal class ContactListLoader(private val repository: BinderRepository, filter: Continuation<ContactListLoader>?) :
    SuspendLambda(2, filter as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<List<ExtHubContextBinder>>, Any?> {

    override fun invokeSuspend(result: Any): Any {
        // A failed result carries the exception to rethrow
        if (result is Result.Failure) {
            throw result.exception
        }
        // prepare is called on the repository before the list is read, and contactList takes no
        // argument linking it to this repository.
        BinderRepository.prepare(repository)
        return BinderLists.contactList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> =
        ContactListLoader(repository, filter as Continuation<ContactListLoader>) as Continuation<Unit>

    override fun invoke(scope: CoroutineScope, filter: Continuation<List<ExtHubContextBinder>>): Any? =
        (create(scope, filter) as ContactListLoader).invokeSuspend(Unit)
}
