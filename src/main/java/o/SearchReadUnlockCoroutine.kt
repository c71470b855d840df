/*
 * Sets dirs.done and unlocks dirs.mutex in one non-suspending pass, packaged as a two-argument
 * suspend lambda whose first argument, the scope, is only cast and never used. Each invoke runs on
 * a fresh instance from create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class SearchReadUnlockCoroutine(
    private val dirs: SearchState,
    filter: Continuation<in SearchReadUnlockCoroutine>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        dirs.done = true
        // Nothing here locks dirs.mutex, so the lock is expected to be held by the time this body
        // runs.
        dirs.mutex.unlock()
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchReadUnlockCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchReadUnlockCoroutine(dirs, completion as Continuation<in SearchReadUnlockCoroutine>) as Continuation<Unit>
}
