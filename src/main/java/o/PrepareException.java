/*
 * Animates an ArcView's end angle from the value it had when the animation was built, asking for a
 * new layout on every frame.
 */
package o;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;
public final class PrepareException extends Animation {
    private static int slot = 1;
    private static int index = 0;
    private final float baseAngle;
    private final ArcView request;

    /**
     * Captures the end angle once, so each frame scales from this base instead of compounding on
     * the previous frame.
     */
    public PrepareException(ArcView request) {
        Intrinsics.checkNotNullParameter(request, "");
        this.request = request;
        this.baseAngle = request.getEndAngle();
    }

    /**
     * index is never written, so i is always 15 and the second branch runs: end angle = base *
     * interpolatedTime. For example, base 270 at time 0.5 gives 135.
     */
    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        int i = (index + 15) % 128;
        slot = i;
        boolean z = i % 2 == 0;
        if (z) {
            Intrinsics.checkNotNullParameter(t, "");
            this.request.setEndAngle(this.baseAngle - interpolatedTime);
            this.request.requestLayout();
        } else {
            Intrinsics.checkNotNullParameter(t, "");
            this.request.setEndAngle(this.baseAngle * interpolatedTime);
            this.request.requestLayout();
        }
        int i2 = (index + 7) % 128;
        slot = i2;
        int i3 = i2 % 2;
    }
}
