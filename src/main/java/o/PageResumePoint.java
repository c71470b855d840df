/*
 * A layer that never draws anything and always reports empty bounds, keeping only what the base
 * RenderLayer does.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class PageResumePoint extends RenderLayer {
    PageResumePoint(ActivityOnPausePoint app, LayerModel model) {
        super(app, model);
    }

    @Override
    final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The base result is overwritten, so callers see a zero-size box.
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
    }
}
