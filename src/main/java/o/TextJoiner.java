/*
 * Kotlin-style helpers. resolve and resolveList copy an array or a list into a new ArrayList and
 * join its elements with ", " into one string, falling back to StringUtils2.emptyString() when the
 * input is null. buildValues creates a ContentValues, lets a caller-supplied function fill it and
 * returns it. The static state and seed fields are shared by all three methods.
 */
package o;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextJoiner {
    private static int state = 1;
    private static int seed;

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Joins with separator ", ", no prefix or postfix, and a limit of -1, so nothing is truncated
     * and "..." is never appended. For {"a", "b"} it returns "a, b", and an empty array gives an
     * empty string.
     */
    public static final <T> String resolve(T[] tArr) {
        try {
            int i = seed + 37;
            state = i % 128;
            int i2 = i % 2;
            if (tArr != null) {
                Intrinsics.checkNotNull((Object[]) tArr, "");
                List list = (List) ArraysKt.toCollection(tArr, (Collection) new ArrayList());
                if (list != null) {
                    int i3 = seed + 89;
                    state = i3 % 128;
                    int i4 = i3 % 2;
                    String read = CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", null);
                    if (read != null) {
                        return read;
                    }
                }
            }
            // Reached when the array is null.
            return o.StringUtils2.emptyString();
        } catch (Throwable th) {
            // Errors from copying or joining propagate unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Applies the same joining rules as resolve to a copy of the list; a null list gives
     * StringUtils2.emptyString(). For [1, 2, 3] the result is "1, 2, 3".
     */
    public static final String resolveList(List<? extends Object> list) {
        int i = state + 103;
        seed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        String read = null;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            Intrinsics.checkNotNull(iterable, "");
            // Joining a copy means the caller's list is only iterated and is never kept.
            List copy = (List) CollectionsKt.toCollection(iterable, (Collection) new ArrayList());
            if (copy != null) {
                read = CollectionsKt.joinToString((Iterable) copy, ", ", "", "", -1, "...", null);
            }
        }
        if (read == null) {
            read = o.StringUtils2.emptyString();
            int i6 = seed + 77;
            state = i6 % 128;
            int i7 = i6 % 2;
        }
        int i4 = seed + 91;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 39 / 0;
        }
        return read;
    }

    /**
     * checkNotNull throws NullPointerException when builder is null. Otherwise builder runs once
     * on a fresh ContentValues, and whatever it has put there is returned.
     */
    public static final ContentValues buildValues(Function1<? super ContentValues, Unit> builder) {
        Intrinsics.checkNotNull((Object) builder, "");
        ContentValues contentValues = new ContentValues();
        builder.invoke(contentValues);
        int i = seed + 67;
        state = i % 128;
        int i2 = i % 2;
        return contentValues;
    }
}
