/*
 * Answers per-id questions against the onItemsMoved list it is built with, alongside a map of
 * moveView to measureChild entries and an active flag. write(id) scans that list for a matching
 * entry.
 */
package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class ItemLookup {
    boolean active;
    final Map<moveView, measureChild> read;
    final onItemsMoved write;

    public ItemLookup(Map<moveView, measureChild> map, onItemsMoved itemsMoved) {
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(itemsMoved, "");
        this.read = map;
        this.write = itemsMoved;
    }

    /**
     * Linear scan of write.read for the first entry whose write field equals j; a later duplicate
     * with the same id is never seen.
     */
    public final boolean write(long j) {
        Object obj;
        List<onInterceptFocusSearch> list = this.write.read;
        int i = 0;
        int size = list.size();
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = list.get(i);
            if (((onInterceptFocusSearch) obj).write == j) {
                break;
            }
            i++;
        }
        onInterceptFocusSearch match = (onInterceptFocusSearch) obj;
        // An id with no match, or an empty list, gives false rather than an error; otherwise the
        // matched entry's own flag is returned.
        return match != null ? match.IconCompatParcelizer : false;
    }
}
