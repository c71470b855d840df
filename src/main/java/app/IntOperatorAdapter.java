/*
 * Carries a standard IntUnaryOperator as an IntOperator; IntOperatorWrapper reads the public
 * operator field back out.
 */
package app;

import java.util.function.IntUnaryOperator;

public final class IntOperatorAdapter implements IntOperator {
    public final IntUnaryOperator operator;

    public IntOperatorAdapter(IntUnaryOperator intUnaryOperator) {
        this.operator = intUnaryOperator;
    }
}
