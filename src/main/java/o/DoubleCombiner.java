/*
 * Interface whose single method merges two double values into one.
 */
package o;

public interface DoubleCombiner {
    double combine(double first, double second);
}
