/*
 * Sets dirs.done and releases dirs.mutex as a suspend lambda that has no suspension point and
 * therefore no label state. invoke casts its first argument to CoroutineScope without using it,
 * builds a copy bound to the completion and runs it to the end immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class SearchWriteUnlockOnlyCoroutine(
    private val dirs: SearchState,
    filter: Continuation<in SearchWriteUnlockOnlyCoroutine>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failure passed in at start is rethrown before any state changes, leaving done unset
        // and the mutex still held.
        if (result is Result.Failure) throw result.exception
        dirs.done = true
        dirs.mutex.unlock()
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchWriteUnlockOnlyCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchWriteUnlockOnlyCoroutine(dirs, completion as Continuation<in SearchWriteUnlockOnlyCoroutine>) as Continuation<Unit>
}
