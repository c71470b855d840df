/*
 * Runs as a two-argument suspend block taking a scope and a continuation. It wraps a
 * MinValueAnimation in a MutationLockTask at default priority on the state's mutation lock and
 * runs that task inside coroutineScope. Like MinValueAnimation, invokeSuspend is driven by label.
 * Label 0 builds the task and returns the suspension marker if coroutineScope suspends. Label 1
 * only rethrows a failure before returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
// Runs the offset animation while holding the state's mutation lock.
internal class StateWriter(saved: OffsetState, target: Float, completion: Continuation<in StateWriter>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    private val saved: OffsetState
    private val target: Float

    init {
        this.saved = saved
        this.target = target
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return StateWriter(saved, target, completion as Continuation<in StateWriter>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope or the cast throws ClassCastException, although create
        // ignores the value.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>?) as StateWriter).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Result.Failure)
                    throw result.exception

                val lock = OffsetState.mutationLockOf(saved)
                // The completion is null because this animation is not started here but handed to
                // the task.
                val animation = MinValueAnimation(saved, target, null)
                // Set before the suspending call so that resuming after coroutineScope finishes
                // enters branch 1 rather than rebuilding the task.
                label = 1
                val priority = LockPriority.Default
                val task = MutationLockTask(priority, lock, animation, null)
                if (CoroutineScopeKt.coroutineScope(
                        task as Function2<CoroutineScope, Continuation<Unit>, Any?>,
                        this as Continuation<Unit>
                    ) === suspended
                )
                    return suspended
            }
            1 -> {
                // A failure from the locked animation arrives here as Result.Failure and is
                // rethrown to the caller.
                if (result is Result.Failure)
                    throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label: Int = 0
}
