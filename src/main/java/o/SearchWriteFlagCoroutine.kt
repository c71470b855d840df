@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Launched after a child is found; ends the search and frees the mutex.
 */
internal class SearchWriteFlagCoroutine(
    private val dirs: SearchState,
    filter: Completion<in SearchWriteFlagCoroutine>?,
) : SuspendLambda(2, filter as Completion<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        // Done is written while the lock is still held, before unlock lets another waiter proceed.
        dirs.done = true
        dirs.mutex.unlock()
        return NoValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Completion<*>) as SearchWriteFlagCoroutine).invokeSuspend(NoValue.INSTANCE)

    override fun create(value: Any?, completion: Completion<*>): Completion<NoValue> =
        SearchWriteFlagCoroutine(dirs, completion as Completion<in SearchWriteFlagCoroutine>) as Completion<NoValue>
}
