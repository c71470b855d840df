/*
 * Contract for objects that accept a string through either read or write.
 */
package o;

public interface AppLoadPoint {
    void read(String value);

    void write(String value);
}
