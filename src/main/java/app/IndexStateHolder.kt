package app

import kotlin.jvm.internal.DefaultConstructorMarker

class IndexStateHolder : IndexProvider {
    private val predicate: (IndexValue) -> Boolean

    @JvmField
    val state: MutableValueState

    override fun currentIndex(): Int {
        return ((state as ValueState).current() as IndexValue).intValue()
    }

    private constructor(initial: Int, predicate: (IndexValue) -> Boolean) {
        this.predicate = predicate
        state = StateFactory.create(IndexValue.of(initial), null)
    }

    constructor(
        initial: Int,
        predicate: (IndexValue) -> Boolean,
        marker: DefaultConstructorMarker?
    ) : this(initial, predicate)
}
