/*
 * Tracker that also exposes a Drawable.
 */
package o;

import android.graphics.drawable.Drawable;

public interface RVPerformanceTracker extends Tracker {
    Drawable getDrawable();
}
