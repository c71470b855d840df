/*
 * Joins two element chains into one, so that folding and searching visit the outer chain's
 * elements before the inner chain's, with equality and hashing built from both parts.
 */
package app

internal class CombinedElementChain(@JvmField val outer: ElementChain, @JvmField val inner: ElementChain) : ElementChain {
    /**
     * The outer fold's result becomes the inner fold's starting value, so each outer element is
     * seen before any inner one.
     */
    public override fun <R> fold(initial: R, operation: Function2<R, ElementChain.Element, R>): R = inner.fold(outer.fold(initial, operation), operation)

    public override fun any(predicate: Function1<ElementChain.Element, Boolean>): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun equals(other: Any?) = other is CombinedElementChain &&
            outer == other.outer &&
            inner == other.inner

    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()

    override fun toString(): String {
        val fold = fold("") { acc: String, element: ElementChain.Element -> if (acc.isEmpty()) element.toString() else acc + ", " + element }
        return "[$fold]"
    }
}
