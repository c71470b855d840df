package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/*
 * Compose runtime's observable state under the names o/StateHolder.kt gives it (build/library-names.md,
 * lambdas): `MutableValue` = MutableState, `MutableValues.create(value, policy)` = mutableStateOf (a null
 * policy: structural equality), `IntValue(n)` = the boxed Int, `set(v)` = the state's value setter.
 */

typealias MutableValue<T> = MutableState<T>

typealias IntValue = Int

fun IntValue(value: Int): IntValue = value

fun <T> MutableState<T>.set(value: T) {
    this.value = value
}

object MutableValues {
    @JvmStatic
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>?): MutableState<T> =
        mutableStateOf(value, policy ?: structuralEqualityPolicy())
}

/** A holder of observable state (o/StateHolder.kt). */
interface StateOwner

/** Resets an Int state before a context is bound to it (o/ContextRetainer.kt: `state.prepare()`). */
fun MutableState<Int>.prepare() {
    value = 0
}
