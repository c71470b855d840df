package app

/**
 * A chain of elements folded from the outside in (written from app.CombinedElementChain, which joins an outer and an
 * inner chain: `fold(initial, operation)` runs over the outer then the inner chain's elements, `any(predicate)` asks both).
 */
interface ElementChain {
    fun <R> fold(initial: R, operation: Function2<R, Element, R>): R

    fun any(predicate: Function1<Element, Boolean>): Boolean

    /** One element of a chain. */
    interface Element
}
