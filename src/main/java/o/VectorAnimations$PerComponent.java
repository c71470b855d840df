/*
 * Builds one BasicFloatAnimation per component index from the same two floats and that index's
 * component value, and hands them out by index.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Holds one animation per component of the vector, each built with that component's value. */
public final class VectorAnimations$PerComponent implements FloatAnimationProvider {
    private final List points;

    @Override
    public final FloatAnimation get(int index) {
        return (FloatAnimation) this.points.get(index);
    }

    VectorAnimations$PerComponent(ValueVector vector, float first, float second) {
        IndexRange range;
        int size = vector.getSize();
        // This branch is taken only when the size equals Integer.MIN_VALUE. Otherwise a size of 3
        // gives the range 0..2 and three animations.
        if (size <= Integer.MIN_VALUE) {
            range = IndexRange.Companion.empty();
        } else {
            range = new IndexRange(0, size - 1);
        }
        Iterable<Integer> iterable = (Iterable) range;
        Intrinsics.checkNotNullParameter(iterable, "");
        // The list is presized when the range reports its size, and otherwise starts at 10.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // The iterator is cast to IntValueIterator, so IndexRange must iterate that way.
            arrayList.add(new BasicFloatAnimation(first, second, vector.get(((IntValueIterator) it).nextIntValue())));
        }
        this.points = (List) arrayList;
    }
}
