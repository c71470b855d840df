/*
 * Adds the span's start and offset and scales the sum by one million, once three elements are
 * confirmed non-null; e.g. start 2 and offset 3 give 5000000.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "")
public final class ElementTimes<V extends Element> {
    public static long read(TimeSpan span, Element first, Element second, Element third) {
        Intrinsics.checkNotNull(first, "");
        Intrinsics.checkNotNull(second, "");
        Intrinsics.checkNotNull(third, "");
        return (span.getStart() + span.getOffset()) * 1000000L;
    }
}
