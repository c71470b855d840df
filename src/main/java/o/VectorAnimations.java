/*
 * Adapts a millisecond time to a VectorAnimation that works in nanoseconds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class VectorAnimations {
    public static final <V extends ValueVector> V evaluateAt(VectorAnimation<V> splineBasedFloatDecayAnimation, long timeMillis, V start, V end, V velocity) {
        Intrinsics.checkNotNullParameter(splineBasedFloatDecayAnimation, "");
        Intrinsics.checkNotNullParameter(start, "");
        Intrinsics.checkNotNullParameter(end, "");
        Intrinsics.checkNotNullParameter(velocity, "");
        // The time is scaled by a million, so 16 ms becomes 16,000,000 ns. Beyond about 9.2e12 ms
        // the long product overflows.
        return splineBasedFloatDecayAnimation.valueAtNanos(((long) 1000000) * timeMillis, start, end, velocity);
    }
}
