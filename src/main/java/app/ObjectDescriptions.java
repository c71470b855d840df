package app;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectDescriptions {
    public static final <T> String defaultToString(T t) {
        Intrinsics.checkNotNullParameter(t, "");
        StringBuilder sb = new StringBuilder();
        sb.append(
                ClassNames.simpleNameOf(KotlinClasses.kotlinClassOf(t.getClass())));
        sb.append('@');
        sb.append(t.hashCode());
        return sb.toString();
    }
}
