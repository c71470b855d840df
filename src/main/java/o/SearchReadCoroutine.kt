/*
 * Awaits dirs.read once as a coroutine body, with no other work before or after it. invoke builds
 * a fresh instance bound to the given completion through create and starts it with Unit.
 * invokeSuspend either finishes synchronously with Unit or returns the suspension marker, and on
 * resumption it only rethrows a failure before finishing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class SearchReadCoroutine(
    private val dirs: SearchState,
    filter: Continuation<in SearchReadCoroutine>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // 0: first run, 1: resumed after dirs.read suspended
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                if (result is Result.Failure) throw result.exception
                // Advanced first so a suspended read resumes into branch 1 and is not started
                // twice.
                label = 1
                if (dirs.read(this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> if (result is Result.Failure) throw result.exception
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchReadCoroutine).invokeSuspend(Unit)

    /**
     * The scope argument is ignored; only dirs and the completion carry into the new instance,
     * giving each run its own label.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SearchReadCoroutine(dirs, completion as Continuation<in SearchReadCoroutine>) as Continuation<Unit>
}
