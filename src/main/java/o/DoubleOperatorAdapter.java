/*
 * Adapts a DoubleOperation to the standard DoubleBinaryOperator interface, and applyAsDouble
 * passes both operands to it unchanged.
 */
package o;

import java.util.function.DoubleBinaryOperator;

public final class DoubleOperatorAdapter implements DoubleBinaryOperator {
    public final DoubleOperation operation;

    public DoubleOperatorAdapter(DoubleOperation operation) {
        this.operation = operation;
    }

    @Override // java.util.function.DoubleBinaryOperator
    public final double applyAsDouble(double d, double d2) {
        return this.operation.apply(d, d2);
    }
}
