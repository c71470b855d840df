/*
 * Marks the search state as done and releases its mutex, as a coroutine body that never suspends.
 * invoke creates a copy bound to the completion and runs invokeSuspend at once, which finishes
 * with Unit in a single pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class SearchReadFlagCoroutine(
    private val dirs: SearchState,
    filter: Continuation<in SearchReadFlagCoroutine>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Result.Failure) throw result.exception
        // Written before the unlock so that whoever takes dirs.mutex next already sees done set.
        dirs.done = true
        dirs.mutex.unlock()
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchReadFlagCoroutine).invokeSuspend(Unit)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchReadFlagCoroutine(dirs, completion as Continuation<in SearchReadFlagCoroutine>) as Continuation<Unit>
}
