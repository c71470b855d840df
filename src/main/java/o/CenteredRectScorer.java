/*
 * Rates a candidate Bounds against a target Bounds, and builds the rectangle that centres the
 * target within their union.
 */
package o;

import android.graphics.Rect;

public final class CenteredRectScorer extends RectScorer
{
    @Override
    protected final float score(final Bounds bounds, final Bounds bounds2) {
        if (bounds.width <= 0 || bounds.height <= 0) {
            return 0.0f;
        }
        final Bounds union = bounds.union(bounds2);
        float n = union.width / (float)bounds.width;
        if (n > 1.0f) {
            // A width ratio above 1 becomes its reciprocal raised to 1.1. For example, 1.2 gives
            // about 0.82.
            n = (float)Math.pow(1.0f / n, 1.1);
        }
        // This is the share of the union's area that bounds2 covers. The score divides by its
        // cube, so a share of 0.5 multiplies n by 8.
        final float n2 = bounds2.width / (float)union.width * (bounds2.height / (float)union.height);
        return n * (1.0f / n2 / n2 / n2);
    }
    
    @Override
    public final Rect centerRect(final Bounds bounds, final Bounds bounds2) {
        final Bounds union = bounds.union(bounds2);
        final int n = (union.width - bounds2.width) / 2;
        final int n2 = (union.height - bounds2.height) / 2;
        return new Rect(-n, -n2, union.width - n, union.height - n2);
    }
}
