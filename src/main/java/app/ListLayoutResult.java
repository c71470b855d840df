/*
 * Holds the outcome of one list layout pass: the measured first item and its offset, whether
 * scrolling is possible, the consumed scroll delta, the visible items, paddings and spacing. It
 * also wraps an inner LayoutResult and forwards width, height, alignment lines and child placement
 * to it, so it can stand wherever that result is expected while also answering ListLayoutInfo
 * queries. Every field is final, so the object does not change after construction.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class ListLayoutResult implements ListLayoutInfo, LayoutResult {
    final MeasuredItem firstItem;
    final int firstItemOffset;
    final boolean canScroll;
    final float consumedDelta;
    private final List<ItemInfo> items;
    private final int startOffset;
    private final int endOffset;
    final int itemCount;
    private final boolean reversed;
    private final Orientation orientation;
    private final int endPadding;
    private final int spacing;
    private final LayoutResult layoutResult;

    @SuppressWarnings("unchecked")
    public ListLayoutResult(MeasuredItem firstItem, int firstItemOffset, boolean canScroll, float consumedDelta, LayoutResult layoutResult, List<? extends ItemInfo> items, int startOffset, int endOffset, int itemCount, boolean reversed, Orientation orientation, int endPadding, int spacing) {
        // The Kotlin checks throw with an empty message when layoutResult, items or orientation is
        // null; firstItem is not checked and may be null.
        Intrinsics.checkNotNullParameter(layoutResult, "");
        Intrinsics.checkNotNullParameter(items, "");
        Intrinsics.checkNotNullParameter(orientation, "");
        this.firstItem = firstItem;
        this.firstItemOffset = firstItemOffset;
        this.canScroll = canScroll;
        this.consumedDelta = consumedDelta;
        // The unchecked cast only widens the element type; getItems hands callers this same list
        // reference.
        this.items = (List<ItemInfo>) items;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.itemCount = itemCount;
        this.reversed = reversed;
        this.orientation = orientation;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.layoutResult = layoutResult;
    }

    @Override // app.ListLayoutInfo
    public final List<ItemInfo> getItems() {
        return this.items;
    }

    @Override // app.ListLayoutInfo
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override // app.ListLayoutInfo
    public final Orientation getOrientation() {
        return this.orientation;
    }

    @Override // app.ListLayoutInfo
    public final int getEndPadding() {
        return this.endPadding;
    }

    @Override // app.ListLayoutInfo
    public final int getStartPadding() {
        // The start offset is stored with the opposite sign to the padding, so a startOffset of
        // -24 reports a start padding of 24.
        return -this.startOffset;
    }

    @Override // app.ListLayoutInfo
    public final long getSize() {
        // Masking the height with 0xFFFFFFFF stops a negative height from sign-extending into the
        // width bits; for example, width 1080 and height 1920 pack to (1080 << 32) | 1920.
        int width = this.layoutResult.getWidth();
        // width in the high 32 bits, height in the low 32 bits
        return PackedSize.of((this.layoutResult.getHeight() & 4294967295L) | ((long) width << 32));
    }

    @Override // app.LayoutResult
    public final Map<AlignmentLine, Integer> getAlignmentLines() {
        // Alignment lines, width, height and placement come straight from the wrapped result, so
        // this object measures and places exactly as that layout does.
        return this.layoutResult.getAlignmentLines();
    }

    @Override // app.LayoutResult
    public final int getWidth() {
        return this.layoutResult.getWidth();
    }

    @Override // app.LayoutResult
    public final void placeChildren() {
        this.layoutResult.placeChildren();
    }

    @Override // app.LayoutResult
    public final int getHeight() {
        return this.layoutResult.getHeight();
    }
}
