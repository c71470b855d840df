/*
 * Single-method contract: provide returns an arbitrary Object value on demand.
 */
package app;

public interface ValueProvider {
    Object provide();
}
