/*
 * Presents an IntOperator as a standard IntUnaryOperator by delegating to the IntUnaryOperator
 * inside it, which works only when that IntOperator is an IntOperatorAdapter. andThen and compose
 * turn the argument into an IntOperator and back into a plain operator. They then chain it with
 * the inner operator's standard default methods and unwrap or rewrap the result.
 */
package app;

import java.util.function.IntUnaryOperator;

public final class IntOperatorWrapper implements IntUnaryOperator {
    /**
     * Wrapped operator; applyAsInt, andThen and compose cast it to IntOperatorAdapter, so any
     * other implementation makes them throw ClassCastException.
     */
    public final IntOperator url;

    @Override // java.util.function.IntUnaryOperator
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        IntOperator current = this.url;
        IntOperator next = null;
        // A null argument leaves next null, which reaches the standard andThen and makes it throw
        // NullPointerException.
        if (intUnaryOperator != null) {
            // A wrapper argument is unwrapped rather than adapted again, so its inner IntOperator
            // is reused.
            if (intUnaryOperator instanceof IntOperatorWrapper) {
                next = ((IntOperatorWrapper) intUnaryOperator).url;
            } else {
                next = new IntOperatorAdapter(intUnaryOperator);
            }
        }
        // The result applies this operator first and the argument second: with x -> x + 1 here and
        // x -> x * 2 given, 3 gives 8.
        IntUnaryOperator andThen = ((IntOperatorAdapter) current).operator.andThen(next == null ? null : next instanceof IntOperatorAdapter ? ((IntOperatorAdapter) next).operator : new IntOperatorWrapper(next));
        IntOperator combined = null;
        if (andThen != null) {
            if (andThen instanceof IntOperatorWrapper) {
                combined = ((IntOperatorWrapper) andThen).url;
            } else {
                combined = new IntOperatorAdapter(andThen);
            }
        }
        if (combined == null) {
            return null;
        }
        // A plain operator result is returned directly instead of being wrapped again.
        if (combined instanceof IntOperatorAdapter) {
            return ((IntOperatorAdapter) combined).operator;
        }
        return new IntOperatorWrapper(combined);
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        return ((IntOperatorAdapter) this.url).operator.applyAsInt(i);
    }

    @Override // java.util.function.IntUnaryOperator
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        IntOperator current = this.url;
        IntOperator before = null;
        if (intUnaryOperator != null) {
            if (intUnaryOperator instanceof IntOperatorWrapper) {
                before = ((IntOperatorWrapper) intUnaryOperator).url;
            } else {
                before = new IntOperatorAdapter(intUnaryOperator);
            }
        }
        // Runs the argument before this operator: with x -> x + 1 here and x -> x * 2 given, 3
        // gives 7.
        IntUnaryOperator compose = ((IntOperatorAdapter) current).operator.compose(before == null ? null : before instanceof IntOperatorAdapter ? ((IntOperatorAdapter) before).operator : new IntOperatorWrapper(before));
        IntOperator combined = null;
        if (compose != null) {
            if (compose instanceof IntOperatorWrapper) {
                combined = ((IntOperatorWrapper) compose).url;
            } else {
                combined = new IntOperatorAdapter(compose);
            }
        }
        if (combined == null) {
            return null;
        }
        if (combined instanceof IntOperatorAdapter) {
            return ((IntOperatorAdapter) combined).operator;
        }
        return new IntOperatorWrapper(combined);
    }

    public IntOperatorWrapper(IntOperator intOperator) {
        this.url = intOperator;
    }
}
