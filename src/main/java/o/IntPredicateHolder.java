/*
 * Wraps an IntPredicate as an IntCondition and exposes it through a public final field.
 */
package o;

import java.util.function.IntPredicate;

public final class IntPredicateHolder implements IntCondition {

    public final IntPredicate predicate;

    public IntPredicateHolder(IntPredicate predicate) {
        this.predicate = predicate;
    }
}
