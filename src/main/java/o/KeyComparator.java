/*
 * Orders objects by a sequence of extracted keys, compares them key by key and returns the first
 * nonzero result, so later extractors only break ties.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class KeyComparator implements Comparator {
    
    /** Key extractors, compared in order; nulls sort first. */
    private Function1[] extractors;
    
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final int compare(Object o1, Object o2) {
        Intrinsics.checkNotNull(extractors, "");
        
        // With an empty extractor array, every pair compares equal.
        for (Function1 extractor : extractors) {
            Comparable k1 = (Comparable) extractor.invoke(o1);
            Comparable k2 = (Comparable) extractor.invoke(o2);
            
            int result;
            // Reference equality catches two nulls and the same instance without calling
            // compareTo.
            if (k1 == k2)
                result = 0;
            else if (k1 == null)
                result = -1;
            else if (k2 == null)
                result = 1;
            else
                result = k1.compareTo(k2);
            
            if (result != 0)
                return result;
        }
        
        return 0;
    }
    
    public KeyComparator(Function1[] extractors) {
        this.extractors = extractors;
    }
    
}
