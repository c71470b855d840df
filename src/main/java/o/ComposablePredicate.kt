/*
 * Declares a predicate over T that can be tested, negated and joined with others.
 */
package o

interface ComposablePredicate<T> {

    fun negate() : ComposablePredicate<T>

    fun test(target: T) : Boolean

    fun or(other: ComposablePredicate<in T>) : ComposablePredicate<T>

    fun and(other: ComposablePredicate<in T>) : ComposablePredicate<T>
}
