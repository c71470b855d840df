/*
 * A single method that returns a long for an int index.
 */
package app;

public interface LongLookup {
    long valueAt(int index);
}
