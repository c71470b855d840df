/*
 * Lets a ComposablePredicate stand in for a Java Predicate. test delegates directly. negate, and
 * and or run on the source, then turn the result back into a Java Predicate: a PredicateWrapper
 * gives up its inner predicate, and anything else gets a new adapter.
 */
package o

/** Adapter from ComposablePredicate to java.util.function.Predicate */
class PredicateAdapter(
    private val source: ComposablePredicate<Any?>,
) : java.util.function.Predicate<Any?> {

    override fun negate() = source.negate()?.let {
        when (it) {
            is PredicateWrapper -> it.predicate
            else -> PredicateAdapter(it)
        }
    }

    /**
     * The Java predicate is wrapped first so the source can combine it as a ComposablePredicate.
     */
    override fun and(other: java.util.function.Predicate<in Any?>) = source.and(
        PredicateWrapper.wrap(other)
    )?.let {
        when (it) {
            is PredicateWrapper -> it.predicate
            else -> PredicateAdapter(it)
        }
    }

    override fun or(other: java.util.function.Predicate<in Any?>) = source.or(
        PredicateWrapper.wrap(other)
    )?.let {
        when (it) {
            is PredicateWrapper -> it.predicate
            else -> PredicateAdapter(it)
        }
    }

    override fun test(target: Any?) = source.test(target)
}
