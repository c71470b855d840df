/*
 * Maps each list entry, in order, to a DefaultJSAPIEventTracker built from the entry's getId(),
 * write() and getName().
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class getActionCount {
    // read and write only drive branches that never change the result
    private static int read = 1;
    private static int write;

    public static final List<DefaultJSAPIEventTracker> convert(List<handleSnapshotEvent.read.Entry> list) {
        // A null list throws here; an empty list gives an empty ArrayList.
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<handleSnapshotEvent.read.Entry> iterable = list;
        // Presized to the source size. The fallback of 10 never applies, since a List is always a
        // Collection.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (handleSnapshotEvent.read.Entry next : iterable) {
            arrayList.add(new DefaultJSAPIEventTracker(next.getId(), next.write(), next.getName()));
            int i = read + 39;
            write = i % 128;
            int i2 = i % 2;
        }
        int i3 = read + 79;
        write = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (List) arrayList;
    }
}
