/*
 * Declares one no-argument update method for implementers to act on.
 */
package o;

public interface Updatable {
    void update();
}
