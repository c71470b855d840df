package app;

import kotlin.jvm.internal.Intrinsics;
public final class StringPair {
    final String first;
    final String second;

    public StringPair(String first, String second) {
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        this.first = first;
        this.second = second;
    }
}
