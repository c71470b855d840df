/*
 * Color filter that tints drawn content with one color in SRC_ATOP mode.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class PushWindowPoint extends PorterDuffColorFilter {
    public PushWindowPoint(int i) {
        super(i, PorterDuff.Mode.SRC_ATOP);
    }
}
