package app;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtils {

    public static final <T extends Copyable> T copy(T list) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list, "");
        // The size of the new instance sets how many elements are copied. The source must have at
        // least that many.
        Copyable result = list.newInstance();
        Intrinsics.checkNotNullExpressionValue(result, "");
        int size = result.size();

        for (int num = 0; num < size; ++num) {
            result.set(num, list.get(num));
        }

        return (T) result;
    }

    public static final <T extends Copyable> void copyInto(T dst, T src) {
        Intrinsics.checkNotNullParameter(dst, "");
        Intrinsics.checkNotNullParameter(src, "");
        // The loop is bounded by dst, so src must be at least as long.
        int size = dst.size();

        for (int num = 0; num < size; ++num) {
            dst.set(num, src.get(num));
        }
    }
}
