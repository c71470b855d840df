/*
 * Runs as a one-argument suspend block that reads the state's current offset and springs it toward
 * a target, writing every frame back through MinValueUpdater. invokeSuspend is a two-step state
 * machine keyed by label. Step 0 starts ValueAnimations.animate and returns the suspension marker
 * if that call suspends. A resume then re-enters with label 1, which only rethrows a failure.
 * invoke always runs a fresh instance from create, starting at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
// Animates the offset from its current value to [target].
internal class MinValueAnimation(saved: OffsetState, target: Float, completion: Continuation<in MinValueAnimation>?) :
    SuspendLambda(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {

    private val saved: OffsetState
    private val target: Float

    init {
        this.saved = saved
        this.target = target
    }

    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        return MinValueAnimation(saved, target, completion as Continuation<in MinValueAnimation>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        // The continuation argument becomes the completion of the new instance, which is then
        // started with Unit as its first result.
        return (create(p1 as Continuation<*>?) as MinValueAnimation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                if (result is Result.Failure)
                    throw result.exception
                // The start value is read when the block runs, so a change to the offset before
                // then is still picked up.
                val current = OffsetState.offsetOf(saved)
                val updater = MinValueUpdater(saved) as Function2<Float, Float, Unit>
                // Label is advanced before the call so that a later resume lands in branch 1
                // instead of starting the animation again.
                label = 1
                if (ValueAnimations.animate(
                        current, target, 0f,
                        SpringSpecs.create(),
                        updater,
                        this as Continuation<Any?>
                    ) === suspended
                )
                    return suspended
            }
            1 -> {
                if (result is Result.Failure)
                    throw result.exception
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private var label: Int = 0
}
