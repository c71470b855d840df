/*
 * Float geometry helpers working on two float halves read from a packed long.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
public final class supportInvalidateOptionsMenu {
    private static final float extraOffset = 10.0f;

    /**
     * The larger half times 0.3; halves 3.0 and 4.0 give 1.2.
     */
    public static final float maxSideFraction(long j) {
        return Math.max(jumpToPositionForSmoothScroller.read(j), jumpToPositionForSmoothScroller.readLow(j)) * 0.3f;
    }

    public static final float halfDistance(isNotFirstLaunch converter, boolean z, long j) {
        Intrinsics.checkNotNullParameter(converter, "");
        long j2 = Float.floatToIntBits(jumpToPositionForSmoothScroller.read(j));
        // Packs the first half into the high 32 bits and the second into the low 32; the mask
        // stops sign extension of the low bits from overwriting the high half.
        float distance = isComputingLayout.distance(isComputingLayout.write((j2 << 32) | (Float.floatToIntBits(jumpToPositionForSmoothScroller.readLow(j)) & 4294967295L))) / 2.0f;
        // When z is set, adds the extra offset of 10 units converted to pixels by converter.
        return z ? distance + converter.toPx(extraOffset) : distance;
    }
}
