package o;

import kotlin.jvm.internal.Intrinsics;

public final class RangeFilter {
    Callback<? super RangeEvent, Outcome> filter;

    public RangeFilter(Callback<? super RangeEvent, Outcome> filter) {
        Intrinsics.checkNotNull(filter, "");
        this.filter = filter;
    }
}
