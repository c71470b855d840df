/*
 * Two-argument long function, implemented by LongOperatorAdapter over the standard
 * LongBinaryOperator.
 */
package app;

public interface LongOperator {
    long applyAsLong(long left, long right);
}
