/*
 * Declares one method, bounds, that yields a Rect for callers.
 */
package o;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect bounds();
}
