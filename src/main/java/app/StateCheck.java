/*
 * Declares two boolean queries that implementers answer: whether they are enabled and whether they
 * are ready.
 */
package app;

public interface StateCheck {
    boolean isEnabled();

    boolean isReady();
}
