package o

/** The negation of a predicate (o/CombinedPredicate.kt's negate: SelectorWrapper(0, predicate)). */
class SelectorWrapper<T>(private val op: Int, private val predicate: ComposablePredicate<in T>) : ComposablePredicate<T> {
    override fun negate(): ComposablePredicate<T> = SelectorWrapper(op, this)

    override fun test(target: T): Boolean = !predicate.test(target)

    override fun or(other: ComposablePredicate<in T>): ComposablePredicate<T> = CombinedPredicate(this, other, 1)

    override fun and(other: ComposablePredicate<in T>): ComposablePredicate<T> = CombinedPredicate(this, other, 0)
}
