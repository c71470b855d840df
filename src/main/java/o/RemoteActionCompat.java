/*
 * Single-method listener that receives a float through update.
 */
package o;

public interface RemoteActionCompat {
    void update(float progress);
}
