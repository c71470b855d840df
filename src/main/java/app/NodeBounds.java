/*
 * Adapts a ListScrollState to the ScrollTarget interface so scrolling code can read position and
 * layout and issue jumps through one object. Metrics, index and offset are read from the owner's
 * value holders, and visible items and item count from its layout info state. snapTo and scroll
 * forward to the owner's scrollTo and runScroll, while distanceTo estimates the pixel distance to
 * a target from the average size of the visible items.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class NodeBounds implements ScrollTarget {

    public NodeBounds(ListScrollState owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        this.owner = owner;
        this.limit = 100;
    }

    @Override
    public final LayoutMetrics layoutMetrics() {
        return (LayoutMetrics) ((ValueHolder) this.owner.metricsState).getValue();
    }

    @Override
    public final int currentIndex() {
        return ((ItemIndex) ((ValueHolder) this.owner.scrollPosition.indexState).getValue()).value;
    }

    @Override
    public final int currentOffset() {
        return ((Number) ((ValueHolder) this.owner.scrollPosition.offsetState).getValue()).intValue();
    }

    @Override
    public final int lastVisibleIndex() {
        // Returns 0 both when nothing is visible and when item 0 is the last visible one, so
        // callers cannot tell these apart.
        VisibleItem lastItem = ListUtils.lastOrNull(this.owner.layoutInfoState.getValue().visibleItems());
        if (lastItem != null) {
            return lastItem.index();
        }
        return 0;
    }

    @Override
    public final int itemCount() {
        return this.owner.layoutInfoState.getValue().totalCount();
    }

    @Override
    public final int limit() {
        return this.limit;
    }

    @Override
    public final Integer offsetOf(int index) {
        // Scans only the visible items, so an index that exists in the list but is scrolled out of
        // view yields null.
        List<VisibleItem> items = this.owner.layoutInfoState.getValue().visibleItems();
        int size = items.size();
        VisibleItem match = null;
        for (int i = 0; i < size; i++) {
            VisibleItem item = items.get(i);
            if (item.index() == index) {
                match = item;
                break;
            }
        }
        if (match != null) {
            return Integer.valueOf(match.offset());
        }
        return null;
    }

    @Override
    public final void snapTo(ScrollReceiver scope, int index, int offset) {
        Intrinsics.checkNotNullParameter(scope, "");
        this.owner.scrollTo(index, offset);
    }

    /**
     * Estimates distance as averageSize * (index - current), plus targetOffset clamped to plus or
     * minus averageSize, minus the current offset. Example: visible sizes 40 and 60 give average
     * 50; at index 2 with offset 10, distanceTo(5, 30) is 150 + 30 - 10 = 170, and distanceTo(5,
     * -80) clamps the offset to -50, giving 90.
     */
    @Override
    public final float distanceTo(int index, int targetOffset) {
        List<VisibleItem> items = this.owner.layoutInfoState.getValue().visibleItems();
        int size = items.size();
        int totalSize = 0;
        for (int i = 0; i < size; i++) {
            totalSize += items.get(i).size();
        }
        // Integer division truncates, so visible sizes 40 and 61 also give an average of 50.
        int averageSize = totalSize / items.size();
        int current = ((ItemIndex) ((ValueHolder) this.owner.scrollPosition.indexState).getValue()).value;
        int clamped = Math.min(Math.abs(targetOffset), averageSize);
        return (float) (averageSize * (index - current)) + (targetOffset < 0 ? -clamped : clamped)
                - ((Number) ((ValueHolder) this.owner.scrollPosition.offsetState).getValue()).intValue();
    }

    @Override
    public final Object scroll(Function2<? super ScrollReceiver, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation) {
        // A suspended marker is passed straight back so the caller suspends too; any other
        // completion is reported as Unit.
        Object result = ((ScrollRunner) this.owner).runScroll(ScrollPriority.Default, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    private final ListScrollState owner;

    private final int limit;
}
