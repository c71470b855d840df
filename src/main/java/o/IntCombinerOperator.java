/*
 * Adapts an IntCombiner to IntBinaryOperator by forwarding both operands to combine unchanged, so
 * it can be passed where the JDK expects an int reducer.
 */
package o;

import java.util.function.IntBinaryOperator;

public final class IntCombinerOperator implements IntBinaryOperator {
    public final IntCombiner delegate;

    public IntCombinerOperator(IntCombiner combiner) {
        this.delegate = combiner;
    }

    @Override // java.util.function.IntBinaryOperator
    public final int applyAsInt(int i, int i2) {
        return this.delegate.combine(i, i2);
    }
}
