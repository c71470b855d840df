/*
 * Joins two predicates into one, testing them with AND when op is 0 and with OR otherwise. The and
 * and or methods make the current combination the left operand of a new one, so chained calls nest
 * to the left.
 */
package o

class CombinedPredicate<T>(
    private val first: ComposablePredicate<in T>,
    private val second: ComposablePredicate<in T>,
    // 0 joins both predicates with AND, any other value with OR
    private val op: Int,
) : ComposablePredicate<T> {

    override fun negate() : ComposablePredicate<T> {
        if(op == 0) return SelectorWrapper(0, this)
        return SelectorWrapper(0, this)
    }

    override fun test(target: T) : Boolean {
        // Short-circuits: second runs only when first passes under AND, or when first fails under
        // OR.
        if(op == 0) return this.first.test(target) && this.second.test(target)
        return this.first.test(target) || this.second.test(target)
    }

    override fun or(other: ComposablePredicate<in T>) : ComposablePredicate<T> {
        if(op == 0) return CombinedPredicate(this, other, 1)
        return CombinedPredicate(this, other, 1)
    }

    override fun and(other: ComposablePredicate<in T>) : ComposablePredicate<T> {
        if(op == 0) return CombinedPredicate(this, other, 0)
        return CombinedPredicate(this, other, 0)
    }
}
