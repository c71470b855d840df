/*
 * Exposes a ScrollableListState through the ItemRangeState interface. Item count and visibility
 * come from the source's current layout info, the first index comes from its current scroll
 * position, and refresh forwards to whatever Updater the source's holder stores at that moment.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class DirectionAdapter implements ItemRangeState {

    private final ScrollableListState source;

    /**
     * A null source is rejected here by the Kotlin check, so every method can read it without a
     * null test.
     */
    public DirectionAdapter(ScrollableListState source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    @Override
    public final void refresh() {
        Updater updater = (Updater) ((ValueHolder) source.updaterHolder).getValue();
        // A null updater makes refresh do nothing.
        if (updater != null) { updater.forceUpdate(); };;
    }

    @Override
    public final int getItemCount() {
        return source.layoutInfo.get().getTotalCount();
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) source.layoutInfo.get().getVisibleItems()).isEmpty();
    }

    @Override
    public final int getFirstIndex() {
        return ((ScrollPosition) ((ValueHolder) source.position.current).getValue()).index;
    }

    @Override
    public final int getLastIndex() {
        // The last index comes from whichever visible item ListSelection.pick returns, not from
        // the scroll position as the first index does.
        return ListSelection.pick(source.layoutInfo.get().getVisibleItems()).getIndex();
    }
}
