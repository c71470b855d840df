/*
 * Declares a single method, write, that takes a WritableValue and returns nothing.
 */
package o;

public interface ValueWriter {
    void write(WritableValue value);
}
