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

    /** Closes each closeable that is there; one that fails to close does not stop the others (label: what they were). */
    public static void closeAll(String label, java.io.Closeable[] closeables) {
        for (java.io.Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                android.util.Log.w("ListUtils", label, e);
            }
        }
    }

    /** The amount a prepared action carries before one is entered (app/WithdrawAtmPermission.java): zero. */
    public static String defaultAmount() {
        return "0";
    }
}
