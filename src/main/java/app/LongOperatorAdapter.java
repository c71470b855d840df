/*
 * Exposes a standard LongBinaryOperator as a LongOperator, forwarding both arguments unchanged and
 * in the same order.
 */
package app;

import java.util.function.LongBinaryOperator;

public final class LongOperatorAdapter implements LongOperator {
    public final LongBinaryOperator operator;

    /**
     * A null operator is stored as given and only fails when applyAsLong is called.
     */
    public LongOperatorAdapter(LongBinaryOperator longBinaryOperator) {
        this.operator = longBinaryOperator;
    }

    @Override // app.LongOperator
    public final long applyAsLong(long left, long right) {
        return this.operator.applyAsLong(left, right);
    }
}
