package core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Null checks of the values core.StringTables builds (checkArray / checkList with the value's name, as Kotlin's Intrinsics). */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static void checkArray(Object[] value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }

    public static void checkList(List<?> value, String name) {
        Intrinsics.checkNotNullExpressionValue(value, name);
    }
}
