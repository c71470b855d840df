/*
 * Holds a DoubleUnaryOperator so it can be passed where a DoubleOperatorSource is expected.
 */
package app;

import java.util.function.DoubleUnaryOperator;

public final class UnaryOperatorWrapper implements DoubleOperatorSource {
    public final DoubleUnaryOperator operator;

    public UnaryOperatorWrapper(DoubleUnaryOperator doubleUnaryOperator) {
        this.operator = doubleUnaryOperator;
    }
}
