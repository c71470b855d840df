package o;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {
    private static int seedA;
    private static int seedB = 1;

    /**
     * Exchanges the elements at positions i and i2 in place. Both indices must be valid for the
     * list, or get or set throws. Passing the same index twice leaves the list unchanged. The list
     * must support set.
     */
    public static final <T> void swap(List<T> list, int i, int i2) {
        int i3 = seedB + 59;
        seedA = i3 % 128;
        int i4 = i3 % 2;
        NullGuard.checkParameter(list, "");
        T t = list.get(i);
        list.set(i, list.get(i2));
        list.set(i2, t);
        int i5 = seedA + 123;
        seedB = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Always returns a new, modifiable list. A null input gives an empty list, not null.
     */
    public static final <T> ArrayList<T> copyToArrayList(List<? extends T> list) {
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }
}
