/*
 * Draws a stroke in one animated colour on top of the shared stroke logic in StrokeContentBase.
 * The constructor passes the shape's cap, join, miter limit, opacity, width and dash settings to
 * the base class. It also builds a colour animation, registers this object as its listener and
 * adds it to the layer's animation list. draw sets the paint colour, and any colour filter, from
 * the current animation values before the base class draws. addValueCallback lets callers override
 * the colour or install or remove a colour filter.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public final class SolidStrokeContent
extends StrokeContentBase {
    private final Layer baseLayer;
    private final KeyframeAnimation<Integer, Integer> colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is added, and set back to null when a null callback is
     * given.
     */
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final String name;
    private final boolean hidden;

    public SolidStrokeContent(AnimatedDrawable drawable, Layer lottieDrawable, StrokeShape layer) {
        super(drawable, lottieDrawable, layer.capType.toPaintCap(), layer.joinType.toPaintJoin(), layer.miterLimit, layer.opacity, layer.width, layer.dashPattern, layer.dashOffset);
        this.baseLayer = lottieDrawable;
        this.name = layer.name;
        this.hidden = layer.hidden;
        AnimatableColor color = layer.color;
        ColorAnimation animation = new ColorAnimation(color.keyframes);
        KeyframeAnimation<Integer, Integer> colorAnimation = animation;
        this.colorAnimation = colorAnimation;
        // The animation is registered with this content as a listener and with baseLayer's
        // animation list. The filter animation is kept in the same list.
        colorAnimation.listeners.add(this);
        this.baseLayer.animations.add(colorAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Hidden strokes skip all drawing, including the base class's work.
        if (this.hidden) {
            return;
        }
        // The colour is read on every draw, so each frame uses the animation's current value.
        paint.setColor(((ColorAnimation) colorAnimation).getIntValue());
        // A filter is applied only while a filter animation exists.
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The base class handles its own properties first, and the branches below add stroke
        // colour and colour filter.
        super.addValueCallback(property, callback);
        if (property == AnimationProperties.STROKE_COLOR) {
            this.colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == AnimationProperties.COLOR_FILTER) {
            KeyframeAnimation<ColorFilter, ColorFilter> animation;
            if (this.colorFilterAnimation != null) {
                // The previous filter animation is taken off the layer before it is replaced, so
                // the layer does not keep an outdated one.
                baseLayer.animations.remove(this.colorFilterAnimation);
            }
            if (callback == null) {
                animation = null;
            } else {
                animation = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
                animation.listeners.add(this);
                baseLayer.animations.add(animation);
            }
            this.colorFilterAnimation = animation;
        }
    }
}
