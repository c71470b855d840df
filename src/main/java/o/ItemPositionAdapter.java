/*
 * Presents a SizedContent as a SizedItem whose measure uses intrinsic sizes along one axis. For
 * the Width axis, measure asks the content for its min or max width, chosen by run; for any other
 * axis it asks for the min or max height. That value is paired with the other dimension taken
 * unchanged from the bounds, and the four intrinsic size methods delegate directly to the content.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPositionAdapter implements SizedItem {
    private final SizedContent position;
    private final SizeMode run;
    private final SizeAxis axis;

    public ItemPositionAdapter(SizedContent position, SizeMode run, SizeAxis axis) {
        Intrinsics.checkNotNull(position, "");
        Intrinsics.checkNotNull(run, "");
        Intrinsics.checkNotNull(axis, "");
        this.position = position;
        this.run = run;
        this.axis = axis;
    }

    @Override
    public final Object getItem() {
        return this.position.currentItem();
    }

    @Override
    public final MeasureResult measure(long bounds) {
        // For example, with axis Width and run Max, bounds of height 100 give a result of
        // maxWidth(100) by 100.
        if (this.axis == SizeAxis.Width) {
            int width = this.run == SizeMode.Max
                    ? this.position.maxWidth(SizeBounds.height(bounds))
                    : this.position.minWidth(SizeBounds.height(bounds));
            return (MeasureResult) new FixedSizeResult(width, SizeBounds.height(bounds));
        }
        // Any axis other than Width lands here, and any run other than Max picks minHeight.
        int height = this.run == SizeMode.Max
                ? this.position.maxHeight(SizeBounds.width(bounds))
                : this.position.minHeight(SizeBounds.width(bounds));
        return (MeasureResult) new FixedSizeResult(SizeBounds.width(bounds), height);
    }

    @Override
    public final int minWidth(int position) {
        return this.position.minWidth(position);
    }

    @Override
    public final int maxWidth(int position) {
        return this.position.maxWidth(position);
    }

    @Override
    public final int minHeight(int position) {
        return this.position.minHeight(position);
    }

    @Override
    public final int maxHeight(int position) {
        return this.position.maxHeight(position);
    }
}
