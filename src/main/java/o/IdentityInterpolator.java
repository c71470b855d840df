/*
 * Easing that returns its input unchanged, giving linear progress; one shared stateless instance
 * is exposed.
 */
package o;

import androidx.compose.animation.core.Easing;

final class IdentityInterpolator implements Easing {
    public static final IdentityInterpolator INSTANCE = new IdentityInterpolator();

    IdentityInterpolator() {
    }

    @Override
    public final float transform(float f) {
        return f;
    }
}
