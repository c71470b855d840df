/*
 * Adapts an EasingCurve to Android's Interpolator by returning the curve's valueAt result for each
 * input fraction, narrowed to float.
 */
package app;

import android.view.animation.Interpolator;

final class CurveInterpolators$5 implements Interpolator {
    final EasingCurve attributes;

    CurveInterpolators$5(EasingCurve attributes) {
        this.attributes = attributes;
    }

    @Override
    public final float getInterpolation(float f) {
        return (float) this.attributes.valueAt(f);
    }
}
