/*
 * Keeps an Int index in a Compose MutableState and reports it through IndexProvider, so reads of
 * currentIndex during composition are observed and writes to state trigger recomposition.
 */
package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.DefaultConstructorMarker

class IndexStateHolder : IndexProvider {
    private val predicate: (Int) -> Boolean

    @JvmField
    val state: MutableState<Int>

    override fun currentIndex(): Int {
        return (state as State<Int>).value
    }

    private constructor(initial: Int, predicate: (Int) -> Boolean) {
        this.predicate = predicate
        state = mutableStateOf(initial)
    }

    /**
     * Accepts the marker parameter that Kotlin uses for default-argument constructors, ignores it,
     * and delegates to the private constructor.
     */
    constructor(
        initial: Int,
        predicate: (Int) -> Boolean,
        marker: DefaultConstructorMarker?
    ) : this(initial, predicate)
}
