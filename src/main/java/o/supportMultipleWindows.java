/*
 * Cloneable operation that reports a status, starts with a listener, and makes copies.
 */
package o;

public interface supportMultipleWindows<T> extends Cloneable {
    supportMultipleWindows<T> copy();

    getOpenAuthStatus getStatus();

    void start(setUserAgentString<T> listener);

    boolean read();

    void write();
}
