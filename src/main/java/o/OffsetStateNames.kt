package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The names o/OffsetState.kt and its animation (o/MinValueAnimation.kt, o/MinValueUpdater.kt) read Compose's
// snapshot state and animation under (step 2: the served runtime 1.4.3, foundation 1.4.3 and animation-core 1.4.0
// hold each; build/library-names.md, restB session 13).

typealias ReadableState<T> = State<T>

typealias WritableState<T> = MutableState<T>

typealias ChangePolicy<T> = SnapshotMutationPolicy<T>

typealias MutationLock = MutatorMutex

/** A state's current value (`State.value`). */
fun <T> State<T>.current(): T = value

/** Sets a state's value (`MutableState.value`). */
fun <T> MutableState<T>.update(newValue: T) {
    value = newValue
}

/** Snapshot state's structural equality policy (`structuralEqualityPolicy()`). */
object StructuralPolicy {
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** `mutableStateOf(value, policy)`. */
object StateFactory {
    fun <T> mutableOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}

/** `derivedStateOf(calculation)`. */
object DerivedStateFactory {
    fun <T> create(calculation: () -> T): State<T> = derivedStateOf(calculation)
}

/** animation-core's default spring (`spring()`). */
object SpringSpecs {
    fun create(): AnimationSpec<Float> = spring()
}

/**
 * animation-core's suspend `animate(initialValue, targetValue, initialVelocity, animationSpec, block)` in its compiled
 * form (the continuation last), as o/MinValueAnimation.kt calls it (the facade rule: a typed reference cast to the
 * compiled function type).
 */
object ValueAnimations {
    @Suppress("UNCHECKED_CAST")
    fun animate(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float,
        animationSpec: AnimationSpec<Float>,
        block: kotlin.jvm.functions.Function2<Float, Float, Unit>,
        continuation: Continuation<Any?>,
    ): Any? {
        val reference: suspend (Float, Float, Float, AnimationSpec<Float>, (Float, Float) -> Unit) -> Unit = ::animate
        return (reference as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(
            initialValue, targetValue, initialVelocity, animationSpec,
            { value: Float, velocity: Float -> block.invoke(value, velocity) }, continuation
        )
    }
}

/** foundation's `MutatePriority` (o/StateWriter.kt: `LockPriority.Default`). */
typealias LockPriority = MutatePriority

/**
 * The body that `MutatorMutex.mutate(priority, block)` runs in its own scope (o/StateWriter.kt builds it as
 * `MutationLockTask(priority, lock, block, null)` and hands it to `coroutineScope`): [block] runs holding [lock], a
 * later mutation of equal or higher priority cancels it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun MutationLockTask(
    priority: MutatePriority,
    lock: MutatorMutex,
    block: Any,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    lock.mutate(priority, block as suspend () -> Unit)
}

/**
 * kotlinx.coroutines' `coroutineScope(block)` in its compiled form (the facade CoroutineScopeKt, the continuation
 * last), as o/StateWriter.kt calls it (the facade rule, as [ValueAnimations]).
 */
object CoroutineScopeKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun coroutineScope(
        block: kotlin.jvm.functions.Function2<CoroutineScope, Continuation<Unit>, Any?>,
        continuation: Continuation<Unit>,
    ): Any? {
        val reference: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScopeOf
        return (reference as (Any?, Any?) -> Any?)(block, continuation)
    }

    private suspend fun coroutineScopeOf(block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.coroutineScope(block)
}
