/*
 * Single-action callback: implementers do their work in the argument-free execute.
 */
package o;

public interface setFileName {
    void execute();
}
