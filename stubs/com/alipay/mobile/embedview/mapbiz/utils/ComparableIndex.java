// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A value with the index it had in its list, so a sorted list still tells where each value came from.
package com.alipay.mobile.embedview.mapbiz.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ComparableIndex {

    public final int index;
    public final Object value;

    public ComparableIndex(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public static List<ComparableIndex> sort(List<? extends Number> values) {
        List<ComparableIndex> result = new ArrayList<ComparableIndex>();
        for (int i = 0; i < values.size(); i++) {
            result.add(new ComparableIndex(i, values.get(i).doubleValue()));
        }
        Collections.sort(result, new Comparator<ComparableIndex>() {
            @Override
            public int compare(ComparableIndex a, ComparableIndex b) {
                return Double.compare((Double) a.value, (Double) b.value);
            }
        });
        return result;
    }
}
