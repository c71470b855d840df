/*
 * Fixed weights keyed by value converter, plus per-kind default values returned as constants. Each
 * accessor only null-checks its companion or kind argument, and its result never depends on that
 * argument. The packed long results put two 32-bit values into one long and pass it through each
 * type's of method.
 */
package o;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class WeightTable {
    /**
     * Shared instance returned by defaultWeight; all four components are 0.5.
     */
    private static final FloatBounds HALF = new FloatBounds(0.5f, 0.5f, 0.5f, 0.5f);
    /**
     * Built once at class load and returned as the same map by weights(), with nine entries: 1.0
     * for IntKind, IntDimensions and ActivityPackage; 0.01 for FloatKind; 0.5 for FloatBounds,
     * FloatPosition and FloatDimensions; and 0.1 for ActivityKind and ActivityKind$1.
     */
    private static final Map<ValueConverter<?, ?>, Float> WEIGHTS = IntegerCodec.toMap(new ValuePair[]{new ValuePair(ValueConverters.converterFor(IntKind.INSTANCE), Float.valueOf(1.0f)), new ValuePair(ValueConverters.converterFor(IntDimensions.Companion), Float.valueOf(1.0f)), new ValuePair(ValueConverters.converterFor(ActivityPackage.Companion), Float.valueOf(1.0f)), new ValuePair(ValueConverters.converterFor(FloatKind.INSTANCE), Float.valueOf(0.01f)), new ValuePair(ValueConverters.converterFor(FloatBounds.Companion), Float.valueOf(0.5f)), new ValuePair(ValueConverters.converterFor(FloatPosition.Companion), Float.valueOf(0.5f)), new ValuePair(ValueConverters.converterFor(FloatDimensions.Companion), Float.valueOf(0.5f)), new ValuePair(ValueConverters.converterFor(ActivityKind.Companion), Float.valueOf(0.1f)), new ValuePair(ValueConverters.converterFor(ActivityKind$1.Companion), Float.valueOf(0.1f))});

    public static final FloatBounds defaultWeight(FloatBounds.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        return HALF;
    }

    public static final Map<ValueConverter<?, ?>, Float> weights() {
        return WEIGHTS;
    }

    public static final int genericTypeCount(IntKind kind) {
        Intrinsics.checkNotNull(kind, "");
        return 1;
    }

    // both halves hold the int value 1
    public static final long objectBits(IntDimensions.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        return IntDimensions.of(4294967297L);
    }

    public static final long packageBits(ActivityPackage.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        // Same packed value as objectBits, with 1 in each half.
        return ActivityPackage.of(4294967297L);
    }

    // two floats of 0.5 packed into the high and low 32 bits
    public static final long scrollBits(FloatPosition.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        // The mask stops the low int from sign-extending into the high half when it is widened to
        // long; & binds tighter than |, so only the low value is masked.
        return FloatPosition.of((long) Float.floatToIntBits(0.5f) << 32
                | Float.floatToIntBits(0.5f) & 0xffffffffL);
    }

    public static final long computingLayoutBits(FloatDimensions.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        // Same two 0.5 halves as scrollBits.
        return FloatDimensions.of((long) Float.floatToIntBits(0.5f) << 32
                | Float.floatToIntBits(0.5f) & 0xffffffffL);
    }

    public static final float activityKindWeight(Dp.Companion companion) {
        Intrinsics.checkNotNull(companion, "");
        // Matches the 0.1 weight given to the ActivityKind converters in the map.
        return 0.1f;
    }
}
