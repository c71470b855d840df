/*
 * Declares one operation that reports a count as an int.
 */
package app;

public interface Countable {
    public int count();
}
