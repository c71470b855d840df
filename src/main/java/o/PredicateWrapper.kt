package o

import java.util.function.Predicate

/**
 * A platform `java.util.function.Predicate` seen as the tree's ComposablePredicate: the reverse of
 * o/PredicateAdapter.kt, as core library desugaring pairs its `Predicate.Wrapper` with the
 * `VivifiedWrapper`. Written from its callers (DEVELOPERS.md step 3): PredicateAdapter wraps the other
 * predicate with `wrap` and unwraps a result that is a PredicateWrapper through `predicate`
 * (o/StreamAdapter.java does the same).
 */
@Suppress("UNCHECKED_CAST")
class PredicateWrapper(@JvmField val predicate: Predicate<Any?>) : ComposablePredicate<Any?> {
    override fun test(target: Any?): Boolean = predicate.test(target)

    override fun negate(): ComposablePredicate<Any?> = wrap(predicate.negate())

    override fun and(other: ComposablePredicate<in Any?>): ComposablePredicate<Any?> =
        wrap(predicate.and(PredicateAdapter(other as ComposablePredicate<Any?>)))

    override fun or(other: ComposablePredicate<in Any?>): ComposablePredicate<Any?> =
        wrap(predicate.or(PredicateAdapter(other as ComposablePredicate<Any?>)))

    companion object {
        @JvmStatic
        fun wrap(predicate: Predicate<in Any?>): ComposablePredicate<Any?> = PredicateWrapper(predicate as Predicate<Any?>)
    }
}
