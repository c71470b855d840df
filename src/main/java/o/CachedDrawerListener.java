/*
 * Measures items by position for a layout and memoizes each result, while forwarding every other
 * LayoutMeasureScope call unchanged to the delegate. On a miss, measure asks the source's item
 * provider for the key at that position, gets the content for that key, has the delegate turn it
 * into measurables, and measures each one. The cache lives for the instance and only grows, since
 * nothing here removes entries.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CachedDrawerListener implements LayoutMeasureScope {
    private final ItemContentFactory source;
    private final Recreator delegate;
    /**
     * Maps a position to its measured list; filled only by measure.
     */
    private final HashMap<Integer, List<PlacedItem>> cache;

    public CachedDrawerListener(ItemContentFactory source, Recreator delegate) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(delegate, "");
        this.source = source;
        this.delegate = delegate;
        this.cache = new HashMap();
    }

    @Override
    public final List<PlacedItem> measure(int position, long packedParams) {
        // A null lookup means a miss; a stored list is never null because each one is a fresh
        // ArrayList.
        List<PlacedItem> cached = (List) this.cache.get(Integer.valueOf(position));
        if (cached == null) {
            // The item provider is invoked on every miss, so the key comes from its current state
            // rather than from one captured earlier.
            Object key = this.source.itemProvider.invoke().getKey(position);
            ItemContent<ContentComposer, Integer, Unit> constraints = this.source.getContent(position, key);
            List<MeasurableItem> measurables = this.delegate.getMeasurables(key, constraints);
            // Presized to the measurables count; each is measured with the same packedParams in
            // order, so three measurables give three placed items in the same order.
            AbstractCollection measured = new ArrayList(measurables.size());
            int size = measurables.size();
            for (int i = 0; i < size; i++) {
                measured.add(((MeasurableItem) measurables.get(i)).measure(packedParams));
            }
            cached = (List) measured;
            // Keyed by position alone, so a later call for that position returns this list
            // whatever packedParams it passes.
            this.cache.put(Integer.valueOf(position), cached);
        }
        return cached;
    }

    @Override
    public final float scaleInt(int position) {
        // This and the members below add nothing of their own and return exactly what the delegate
        // returns.
        return this.delegate.scaleInt(position);
    }

    @Override
    public final float scaleFloat(float fontScale) {
        return this.delegate.scaleFloat(fontScale);
    }

    @Override
    public final long getTimeForward(long scrollId) {
        return this.delegate.getTimeForward(scrollId);
    }

    @Override
    public final long convertLong(long time) {
        return this.delegate.convertLong(time);
    }

    @Override
    public final float getPrimaryFactor() {
        return this.delegate.getPrimaryFactor();
    }

    @Override
    public final float applyFactor(float dpi) {
        return this.delegate.applyFactor(dpi);
    }

    @Override
    public final float getDurationFraction(long timePx) {
        return this.delegate.getDurationFraction(timePx);
    }

    @Override
    public final LayoutAttribute getAttribute() {
        return this.delegate.getAttribute();
    }

    @Override
    public final LayoutResult layout(int duration, int layout, Map<AlignmentKey, Integer> alignmentLines, ScopeAction<? super PlacedItem.PlacementScope, Unit> placement) {
        // The map and the placement action are checked for null before forwarding; the two int
        // sizes go through as given.
        Intrinsics.checkNotNullParameter(alignmentLines, "");
        Intrinsics.checkNotNullParameter(placement, "");
        return this.delegate.layout(duration, layout, alignmentLines, placement);
    }

    @Override
    public final float getSecondaryFactor() {
        return this.delegate.getSecondaryFactor();
    }

    @Override
    public final int roundToInt(float sp) {
        return this.delegate.roundToInt(sp);
    }
}
