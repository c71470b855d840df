/*
 * Base for rating bounds; subclasses supply the centring rectangle, and score defaults to 0.5.
 */
package o;

import android.graphics.Rect;

public abstract class RectScorer
{
    public abstract Rect centerRect(final Bounds p0, final Bounds p1);
    
    protected float score(final Bounds bounds, final Bounds bounds2) {
        return 0.5f;
    }
}
