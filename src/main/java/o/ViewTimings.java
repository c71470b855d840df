/*
 * Supplies gesture timing and size values for input handling. The two timeouts come from static
 * ViewConfiguration methods, and the touch slop comes from the instance given at construction.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewConfiguration;

public final class ViewTimings implements ViewTimingProvider {
    private final ViewConfiguration configuration;

    public ViewTimings(ViewConfiguration configuration) {
        // A null configuration fails here rather than at the first touchSlop call.
        Intrinsics.checkNotNull(configuration, "");
        this.configuration = configuration;
    }

    @Override
    public final long longPressTimeout() {
        // Static lookup, so it does not depend on the stored instance.
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final long doubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float touchSlop() {
        // Returns the instance's density-scaled slop in pixels, widened from int to float.
        return configuration.getScaledTouchSlop();
    }

    // Width and height packed into one long, width in the upper 32 bits.
    @Override
    public final long touchTargetSize() {
        float sizeX = 48.0F;
        float sizeY = 48.0F;
        // The mask stops sign extension of the int bits into the upper half. For 48f,
        // floatToIntBits gives 0x42400000, so the long is 0x4240000042400000.
        return PackedSize.of((long) Float.floatToIntBits(sizeX) << 32 | Float.floatToIntBits(sizeY) & 0xffffffffL);
    }
}
