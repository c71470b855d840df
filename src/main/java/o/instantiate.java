/*
 * Corner size given as a percentage. read scales a dimension, taken from a packed size, by
 * sizePercent / 100. Equality and hashing compare only that percentage.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class instantiate implements setShowsDialog, getPivotY {

    private final float sizePercent;

    @Override
    public final float read(long size, isNotFirstLaunch metrics) {
        Intrinsics.checkNotNullParameter(metrics, "");
        // For example, with sizePercent 50 and a dimension of 200, the result is 0.5 × 200 = 100.
        return (this.sizePercent / 100.0f) * jumpToPositionForSmoothScroller.dimension(size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.sizePercent + "%)";
    }

    public instantiate(float f) {
        this.sizePercent = 50.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof instantiate)) {
            return false;
        }
        // Float.compare is used so that NaN equals itself, and 0.0 and -0.0 stay distinct, which
        // keeps equals consistent with floatToIntBits in hashCode.
        return Float.compare(this.sizePercent, ((instantiate) obj).sizePercent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.sizePercent);
    }
}
