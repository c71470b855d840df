/*
 * Fills a fillWidth by fillHeight rectangle with the model's fillColor. drawLayer folds the
 * color's own alpha, the transform opacity percentage and the parent alpha into one paint alpha.
 * It then maps the rectangle's corners through the parent matrix and draws them as a path.
 * getBounds maps the same rectangle through boundsMatrix.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class PageShowLoadingPoint extends RenderLayer {
    private AgreementConfirmPoint<ColorFilter, ColorFilter> colorFilterSource;
    private final LayerModel page;
    private final Paint paint;
    private final float[] points;
    private final RectF bounds;
    private final Path clipPath;

    PageShowLoadingPoint(ActivityOnPausePoint app, LayerModel model) {
        super(app, model);
        bounds = new RectF();
        paint = new LayerPaint();
        points = new float[8];
        clipPath = new Path();
        page = model;
        // drawLayer replaces this alpha on every call that gets past the transparent-color check.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(page.fillColor);
    }

    @Override
    public final <T> void setPropertyCallback(T property, PageContainer<T> callback) {
        super.setPropertyCallback(property, callback);
        if (property == AppOnConfigurationChangedPoint.COLOR_FILTER) {
            if (callback == null) {
                colorFilterSource = null;
            } else {
                colorFilterSource = new CallbackAnimation<>(callback);
            }
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(page.fillColor);
        // A fully transparent fill color skips all work and leaves the paint untouched.
        if (alpha == 0) {
            return;
        }
        // Without an opacity animation the layer counts as 100 percent; an animated value is
        // truncated to a whole percent.
        float alphaPercentage = transform.opacity == null ? 100.0f : transform.opacity.getValue().intValue();
        // For example, parentAlpha 255, a fill alpha of 255 and opacity 50 give 1 * (1 * 50 / 100)
        // * 255 = 127.5, which is cast down to 127.
        int opacity = (int) (((float) parentAlpha / 255.0f) * (((float) alpha) / 255.0f * alphaPercentage / 100.0f) * 255.0f);
        paint.setAlpha(opacity);
        if (colorFilterSource != null) {
            paint.setColorFilter(colorFilterSource.getValue());
        }
        if (opacity > 0) {
            // The corners are mapped to canvas space here instead of concatenating the matrix, so
            // the canvas needs no save and restore, and rotation or skew still yields the right
            // quadrilateral.
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = page.fillWidth;
            points[3] = 0.0f;
            points[4] = page.fillWidth;
            points[5] = page.fillHeight;
            points[6] = 0.0f;
            points[7] = page.fillHeight;
            parentMatrix.mapPoints(points);
            clipPath.reset();
            clipPath.moveTo(points[0], points[1]);
            clipPath.lineTo(points[2], points[3]);
            clipPath.lineTo(points[4], points[5]);
            clipPath.lineTo(points[6], points[7]);
            clipPath.lineTo(points[0], points[1]);
            clipPath.close();
            canvas.drawPath(clipPath, paint);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The reused bounds field avoids allocating a RectF on each call.
        bounds.set(0.0f, 0.0f, (float) page.fillWidth, (float) page.fillHeight);
        boundsMatrix.mapRect(bounds);
        outBounds.set(bounds);
    }
}
