/*
 * Describes any non-null value as its Kotlin simple class name, an @ and its decimal hashCode,
 * such as "Foo@12345"; a null argument fails checkNotNullParameter.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ObjectDescriptions {
    public static final <T> String defaultToString(T t) {
        Intrinsics.checkNotNullParameter(t, "");
        StringBuilder sb = new StringBuilder();
        sb.append(
                Reflection.getOrCreateKotlinClass(t.getClass()).getSimpleName());
        sb.append('@');
        sb.append(t.hashCode());
        return sb.toString();
    }
}
