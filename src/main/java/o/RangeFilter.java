/*
 * Holds a Kotlin callback that takes a RangeEvent; construction rejects a null callback.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RangeFilter {
    Function1<? super RangeEvent, Unit> filter;

    public RangeFilter(Function1<? super RangeEvent, Unit> filter) {
        // Kotlin's checkNotNull throws NullPointerException here, so the field is never set to
        // null by this constructor.
        Intrinsics.checkNotNull(filter, "");
        this.filter = filter;
    }
}
