/*
 * Packs an amount of time into one long: the value shifted left one bit, with the low bit marking
 * the unit, 0 for nanoseconds and 1 for milliseconds. toDuration converts units declared no later
 * than SECONDS directly and hands coarser ones to encodeLong.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Record {
    public static final long toDuration(int i, TimeUnitConstants timeUnitConstants) {
        Intrinsics.checkNotNullParameter(timeUnitConstants, "");
        // Any int count of seconds or finer fits: Integer.MAX_VALUE seconds is about 2.15e18 ns,
        // below the 4.61e18 limit, and doubling it by the shift still fits a long.
        if (timeUnitConstants.compareTo(TimeUnitConstants.SECONDS) <= 0) {
            TimeUnitConstants timeUnitConstants2 = TimeUnitConstants.NANOSECONDS;
            Intrinsics.checkNotNullParameter(timeUnitConstants, "");
            Intrinsics.checkNotNullParameter(timeUnitConstants2, "");
            return DurationHolder.of(timeUnitConstants2.timeUnit.convert(i, timeUnitConstants.timeUnit) << 1);
        }
        return encodeLong(i, timeUnitConstants);
    }

    // Values that fit in nanoseconds are stored shifted left; larger ones are stored as
    // clamped milliseconds with the low bit set.
    private static long encodeLong(long j, TimeUnitConstants timeUnitConstants) {
        Intrinsics.checkNotNullParameter(timeUnitConstants, "");
        TimeUnitConstants timeUnitConstants2 = TimeUnitConstants.NANOSECONDS;
        Intrinsics.checkNotNullParameter(timeUnitConstants2, "");
        Intrinsics.checkNotNullParameter(timeUnitConstants, "");
        // The nanosecond limit in the caller's unit truncates to 53375 for days, so 53375 days
        // stay in nanoseconds while 100000 days become 8,640,000,000,000 ms, stored as twice that
        // plus 1.
        long convert = timeUnitConstants.timeUnit.convert(4611686018426999999L, timeUnitConstants2.timeUnit);
        long j2 = -convert;
        GriverAppConfig griverAppConfig = new ConfigUtils(j2, convert);
        if (griverAppConfig.first <= j && j <= griverAppConfig.last) {
            TimeUnitConstants timeUnitConstants3 = TimeUnitConstants.NANOSECONDS;
            Intrinsics.checkNotNullParameter(timeUnitConstants, "");
            Intrinsics.checkNotNullParameter(timeUnitConstants3, "");
            return DurationHolder.of(timeUnitConstants3.timeUnit.convert(j, timeUnitConstants.timeUnit) << 1);
        }
        TimeUnitConstants timeUnitConstants4 = TimeUnitConstants.MILLISECONDS;
        Intrinsics.checkNotNullParameter(timeUnitConstants, "");
        Intrinsics.checkNotNullParameter(timeUnitConstants4, "");
        return DurationHolder.of((paramFloat.clamp(timeUnitConstants4.timeUnit.convert(j, timeUnitConstants.timeUnit), -4611686018427387903L, 4611686018427387903L) << 1) + 1L);
    }
}
