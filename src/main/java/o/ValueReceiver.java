/*
 * Declares a one-method callback that accepts a getInstanceTypeFromParam value.
 */
package o;

public interface ValueReceiver {
    void receive(getInstanceTypeFromParam value);
}
