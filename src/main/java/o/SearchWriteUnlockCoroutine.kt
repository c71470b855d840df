@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Releases the search mutex after recording that a notification happened.
 */
internal class SearchWriteUnlockCoroutine(
    private val dirs: SearchState,
    filter: Completion<in SearchWriteUnlockCoroutine>?,
) : SuspendLambda(2, filter as Completion<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        // Sets notified rather than done, then unlocks; the flag is written while the mutex is
        // still held.
        dirs.notified = true
        dirs.mutex.unlock()
        return NoValue.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Completion<*>) as SearchWriteUnlockCoroutine).invokeSuspend(NoValue.INSTANCE)

    override fun create(value: Any?, completion: Completion<*>): Completion<NoValue> =
        SearchWriteUnlockCoroutine(dirs, completion as Completion<in SearchWriteUnlockCoroutine>) as Completion<NoValue>
}
