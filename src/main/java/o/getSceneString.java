package o;

import androidx.compose.animation.core.AnimationSpecKt;

/**
 * animation-core's {@code spring(dampingRatio, stiffness, visibilityThreshold)} with its defaults (the mask's bits:
 * no bounce, medium stiffness, no threshold), held as an o.setOptimizationLevel.
 */
public final class getSceneString {
    private getSceneString() {
    }

    public static setOptimizationLevel read(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new setOptimizationLevel(AnimationSpecKt.spring((mask & 1) != 0 ? 1.0F : dampingRatio,
                (mask & 2) != 0 ? 1500.0F : stiffness, (mask & 4) != 0 ? null : visibilityThreshold));
    }
}
