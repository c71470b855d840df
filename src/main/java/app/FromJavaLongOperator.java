/*
 * Both compose and andThen turn the argument into a LongUnaryOperator. Another
 * FromJavaLongOperator gives up its inner operator, and anything else is wrapped in
 * ToJavaLongOperator. They then call the matching java.util.function method and turn the result
 * back, unwrapping a ToJavaLongOperator to the LongOperator it holds, so round trips do not stack
 * adapter layers. applyAsLong calls the held operator directly.
 */
package app;

import java.util.function.LongUnaryOperator;

// Adapts a java.util.function.LongUnaryOperator to LongOperator, unwrapping existing adapters
public final class FromJavaLongOperator implements LongOperator {
    /**
     * Public so that another instance can read it and reuse it without wrapping again.
     */
    public final LongUnaryOperator operator;

    @Override
    public final LongOperator compose(LongOperator other) {
        // Follows LongUnaryOperator.compose order: other runs first, then this operator. With this
        // as x+1 and other as x*2, input 3 gives 7.
        LongUnaryOperator composed = this.operator.compose(other == null ? null : other instanceof FromJavaLongOperator ? ((FromJavaLongOperator) other).operator : new ToJavaLongOperator(other));
        if (composed == null) {
            return null;
        }
        // A result that is already an adapter around a LongOperator returns that LongOperator
        // instead of a second wrapper.
        return composed instanceof ToJavaLongOperator ? ((ToJavaLongOperator) composed).wrapped : new FromJavaLongOperator(composed);
    }

    @Override
    public final LongOperator andThen(LongOperator other) {
        // andThen runs this operator first, then other. With x+1 and x*2, input 3 gives 8.
        LongUnaryOperator chained = this.operator.andThen(other == null ? null : other instanceof FromJavaLongOperator ? ((FromJavaLongOperator) other).operator : new ToJavaLongOperator(other));
        if (chained == null) {
            return null;
        }
        return chained instanceof ToJavaLongOperator ? ((ToJavaLongOperator) chained).wrapped : new FromJavaLongOperator(chained);
    }

    public FromJavaLongOperator(LongUnaryOperator longUnaryOperator) {
        this.operator = longUnaryOperator;
    }

    @Override
    public final long applyAsLong(long value) {
        return this.operator.applyAsLong(value);
    }
}
