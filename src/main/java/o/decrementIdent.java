/*
 * Converts a map into a list of parseExtra key/value pairs that follows the order of the map's
 * entry iteration. For example, entries a=1 and b=2 give [parseExtra(a, 1), parseExtra(b, 2)].
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public class decrementIdent extends apply {

    public static final <K, V> List<parseExtra<K, V>> write(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        if (map.size() == 0) {
            // Empty input returns the shared writeBefore.read object rather than a new list.
            return (List) writeBefore.read;
        }
        Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();
        if (!iterator.hasNext()) {
            // Guards against a size that reports entries when the iterator yields none.
            return (List) writeBefore.read;
        }
        Map.Entry<? extends K, ? extends V> first = iterator.next();
        if (!iterator.hasNext()) {
            // Exactly one entry gives a singleton list, which cannot be modified.
            List<parseExtra<K, V>> singletonList = Collections.singletonList(new parseExtra<>(first.getKey(), first.getValue()));
            Intrinsics.checkNotNullExpressionValue(singletonList, "");
            return singletonList;
        }
        // Two or more entries fill an ArrayList presized to map.size(), adding the first entry and
        // then the rest.
        ArrayList result = new ArrayList(map.size());
        result.add(new parseExtra<>(first.getKey(), first.getValue()));
        do {
            Map.Entry<? extends K, ? extends V> entry = iterator.next();
            result.add(new parseExtra<>(entry.getKey(), entry.getValue()));
        } while (iterator.hasNext());
        return result;
    }
}
