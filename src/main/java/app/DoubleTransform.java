/*
 * Maps one double to another through a single apply method.
 */
package app;

public interface DoubleTransform {
    public double apply(double value);
}
