/*
 * Places a w by h box inside a container rectangle by gravity, and turns relative gravity into
 * absolute gravity, with a fallback for devices older than API 17.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

/**
 * Compatibility version of {@link Gravity}.
 */
public final class GravityUtils {

    public static void apply(final int gravity, final int w, final int h, final Rect container,
                             final Rect outRect, final int layoutDirection) {
        // The layout-direction overload of Gravity.apply exists only from API 17, so older devices
        // ignore layoutDirection.
        if (Build.VERSION.SDK_INT >= 17) {
            GravityApi17.apply(gravity, w, h, container, outRect, layoutDirection);
        } else {
            Gravity.apply(gravity, w, h, container, outRect);
        }
    }

    public static int getAbsoluteGravity(final int gravity, final int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Below API 17 the relative-direction bit is cleared, so START and END gravity act as LEFT
        // and RIGHT whatever the layout direction.
        return gravity & ~ 0x00800000;
    }

    /**
     * Holds the call that needs API 17, reached only after the version check in apply.
     */
    static class GravityApi17 {

        static void apply(final int gravity, final int w, final int h, final Rect container,
                                 final Rect outRect, final int layoutDirection) {
            Gravity.apply(gravity, w, h, container, outRect, layoutDirection);
        }

    }
}
