/*
 * Single-method callback that merges two int values into one int.
 */
package o;

public interface IntCombiner {
    int combine(int first, int second);
}
