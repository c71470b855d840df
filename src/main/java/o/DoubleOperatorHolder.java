/*
 * Adapts a DoubleBinaryOperator to DoubleBinaryMapper: apply(left, right) returns
 * operator.applyAsDouble(left, right), with the arguments in the same order.
 */
package o;

import java.util.function.DoubleBinaryOperator;

public final class DoubleOperatorHolder implements DoubleBinaryMapper {
    public final DoubleBinaryOperator operator;

    public DoubleOperatorHolder(DoubleBinaryOperator operator) {
        this.operator = operator;
    }

    @Override
    public final double apply(double left, double right) {
        return this.operator.applyAsDouble(left, right);
    }
}
