@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Ends the search and releases the mutex, with no other work.
 */
internal class SearchWriteUnlockOnlyCoroutine(
    private val dirs: SearchState,
    filter: Completion<in SearchWriteUnlockOnlyCoroutine>?,
) : SuspendLambda(2, filter as Completion<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        // Same order as the other unlock blocks: set done, then release the mutex.
        dirs.done = true
        dirs.mutex.unlock()
        return NoValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Completion<*>) as SearchWriteUnlockOnlyCoroutine).invokeSuspend(NoValue.INSTANCE)

    override fun create(value: Any?, completion: Completion<*>): Completion<NoValue> =
        SearchWriteUnlockOnlyCoroutine(dirs, completion as Completion<in SearchWriteUnlockOnlyCoroutine>) as Completion<NoValue>
}
