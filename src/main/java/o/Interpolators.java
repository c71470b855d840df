/*
 * Exposes four shared Easing curves, built once when the class loads, so callers reuse the same
 * instances instead of allocating new ones.
 */
package o;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class Interpolators {
    private static final Easing STANDARD = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    private static final Easing ACCELERATE = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
    private static final Easing DECELERATE = new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    /**
     * Linear uses the identity easing rather than a bezier, so transform returns the fraction
     * unchanged.
     */
    private static final Easing LINEAR = IdentityInterpolator.INSTANCE;

    public static final Easing standard() {
        return STANDARD;
    }

    public static final Easing accelerate() {
        return ACCELERATE;
    }

    public static final Easing decelerate() {
        return DECELERATE;
    }

    public static final Easing linear() {
        return LINEAR;
    }
}
