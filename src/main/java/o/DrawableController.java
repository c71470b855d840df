/*
 * Declares a drawable layer that exposes its bounds, transform properties (translation, scale,
 * rotation, pivot, camera distance), alpha, elevation, shadow colors, outline and clipping, and
 * compositing strategy. Content is recorded through record, drawn onto a Canvas with drawInto, and
 * can be checked with hasDisplayList or dropped with discardDisplayList. Implementations own all
 * of this state, so the interface fixes no storage.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public interface DrawableController {
    float getElevation();

    void setElevation(float elevation);

    void offsetLeftAndRight(int offset);

    /**
     * Runs block to produce the layer's content, with holder and clip passed alongside; block
     * receives a removeAnimatingView and returns nothing.
     */
    void record(removeAndRecycleViews holder, setHasFixedSize clip,
            Function1<? super removeAnimatingView, Unit> block);

    int getLeft();

    void setScaleX(float scaleX);

    void offsetTopAndBottom(int offset);

    void getMatrix(Matrix matrix);

    void setOutline(Outline outline);

    /**
     * Bounds are given as four edges in one call, and a boolean result is reported back.
     */
    boolean setPosition(int left, int top, int right, int bottom);

    boolean setHasOverlappingRendering(boolean hasOverlappingRendering);

    void setScaleY(float scaleY);

    boolean getClipToOutline();

    int getTop();

    void setTranslationX(float translationX);

    int getRight();

    void setTranslationY(float translationY);

    void setRotationX(float rotationX);

    float getAlpha();

    void setAlpha(float alpha);

    int getBottom();

    void setRotationY(float rotationY);

    int getWidth();

    int getHeight();

    void setRotationZ(float rotationZ);

    void setCameraDistance(float cameraDistance);

    void setAmbientShadowColor(int color);

    void drawInto(Canvas canvas);

    void setClipToOutline(boolean clipToOutline);

    boolean getClipToBounds();

    void setPivotX(float pivotX);

    void setSpotShadowColor(int color);

    void setRenderEffect(setRecycledViewPool effect);

    void setClipToBounds(boolean clipToBounds);

    boolean hasDisplayList();

    void discardDisplayList();

    void setPivotY(float pivotY);

    void setCompositingStrategy(int strategy);
}
