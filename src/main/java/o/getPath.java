/*
 * A setSlingshotDistance that can also be told to update for a given window id.
 */
package o;

public interface getPath extends setSlingshotDistance {
    void update(long windowId);
}
