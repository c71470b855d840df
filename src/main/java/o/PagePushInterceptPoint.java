/*
 * Draws one image layer. drawLayer picks a bitmap from an installed IMAGE callback, else from
 * drawable's lookup by the model's refId, else from the image asset found by that refId at
 * construction, and paints it scaled by DialogService.dpScale() under the parent matrix.
 * setPropertyCallback installs or clears the IMAGE and COLOR_FILTER overrides that drawLayer reads
 * on every frame. getBounds reports the asset's size, scaled by dpScale, rather than the bitmap's.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class PagePushInterceptPoint extends RenderLayer {
    private AgreementConfirmPoint<ColorFilter, ColorFilter> colorFilterSource;
    private final Rect dstRect;
    private final AppOnLoadResultPoint layer;
    private final Paint paint;
    private AgreementConfirmPoint<Bitmap, Bitmap> bitmapSource;
    private final Rect srcRect;

    PagePushInterceptPoint(ActivityOnPausePoint point, LayerModel model) {
        super(point, model);
        paint = new LayerPaint(3);
        srcRect = new Rect();
        dstRect = new Rect();
        // Looked up once here; when it is null the layer never draws and getBounds keeps the base
        // result.
        layer = point.findImageAsset(model.refId);
    }

    @Override
    public final <T> void setPropertyCallback(T property, PageContainer<T> callback) {
        super.setPropertyCallback(property, callback);
        // Properties are matched by identity, and a null callback removes the override so the
        // normal lookup applies again.
        if (property == AppOnConfigurationChangedPoint.COLOR_FILTER) {
            if (callback == null) {
                colorFilterSource = null;
            } else {
                colorFilterSource = new CallbackAnimation<>(callback);
            }
        } else if (property == AppOnConfigurationChangedPoint.IMAGE) {
            if (callback == null) {
                bitmapSource = null;
            } else {
                bitmapSource = new CallbackAnimation<>(callback);
            }
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = null;
        if (bitmapSource != null) {
            bitmap = bitmapSource.getValue();
        }
        if (bitmap == null) {
            String refId = layerModel.refId;
            bitmap = drawable.getBitmap(refId);
            if (bitmap == null && layer != null) {
                // fall back to the bitmap held by the image asset itself
                bitmap = layer.bitmap;
            }
        }
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // A bitmap from the callback or drawable is still not drawn without the asset, since the
        // asset may supply the destination size.
        AppOnLoadResultPoint image = layer;
        if (image == null) {
            return;
        }
        float dpScale = DialogService.dpScale();
        paint.setAlpha(parentAlpha);
        // The filter is set only while a source is installed; otherwise the paint keeps whatever
        // filter it already holds.
        if (colorFilterSource != null) {
            paint.setColorFilter(colorFilterSource.getValue());
        }
        // save and restore bound the concat so the parent matrix does not carry over to later
        // drawing on this canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Chooses the destination size: with a 100x50 asset, a 40x20 bitmap and dpScale 2, this
        // branch gives 200x100 and stretches the bitmap, while the other branch gives 80x40.
        if (drawable.keepsOriginalImageBounds()) {
            dstRect.set(0, 0, (int) ((float) layer.width * dpScale), (int) ((float) layer.height * dpScale));
        } else {
            dstRect.set(0, 0, (int) ((float) bitmap.getWidth() * dpScale), (int) ((float) bitmap.getHeight() * dpScale));
        }
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        canvas.restore();
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        if (layer != null) {
            float dpScale = DialogService.dpScale();
            outBounds.set(0.0f, 0.0f, (float) layer.width * dpScale, (float) layer.height * dpScale);
            boundsMatrix.mapRect(outBounds);
        }
    }
}
