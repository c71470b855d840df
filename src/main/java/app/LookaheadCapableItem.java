/*
 * Base for layout items that can also run a lookahead pass. It combines alignment-line lookup,
 * line-change propagation and unit conversion. lineValue asks computeLine only once a measure
 * result exists, then shifts the value by this item's position. updateLookahead marks alignment
 * lines as changed either on the coordinator's own node or on its parent owner. layout wraps the
 * sizes and lines in a BlockMeasureOutput, and toPx and toDp scale by the density that subclasses
 * supply.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class LookaheadCapableItem extends LayoutItem implements MeasuredScope {
    /**
     * LookaheadMeasurer.placeAt skips placing children while this is true.
     */
    public boolean performingLookahead;
    /**
     * Written by LookaheadMeasurer.remeasure with the result of Placement configureFor.
     */
    public boolean placed;

    public abstract boolean hasMeasureResult();

    public abstract Coordinates coordinates();

    public abstract void placeAgain();

    public abstract long currentPosition();

    public abstract MeasureOutput measureResult();

    public abstract LookaheadCapableItem child();

    public abstract int computeLine(LineKey key);

    public abstract LookaheadCapableItem parent();

    public abstract TreeNode node();

    @Override
    public final int lineValue(LineKey key) {
        Intrinsics.checkNotNullParameter(key, "");
        // Integer.MIN_VALUE means no line. It is returned before measurement and passed through
        // when computeLine has no value.
        if (!hasMeasureResult()) {
            return Integer.MIN_VALUE;
        }
        int value = computeLine(key);
        if (value == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // A VerticalLineKey is offset by the x part of the packed position and any other key by y.
        // For example, a line at 10 with x at 5 gives 15.
        return value + (key instanceof VerticalLineKey ? PackedOffset.x(position())
                : PackedOffset.y(position()));
    }

    protected static void updateLookahead(Coordinator coordinator) {
        Intrinsics.checkNotNullParameter(coordinator, "");
        Coordinator inner = coordinator.inner;
        // If there is no inner coordinator, or it belongs to another node, the node's own
        // main-pass line state is marked. Otherwise the change goes to the parent owner's line
        // state, when one exists.
        if (!Intrinsics.areEqual(inner == null ? null : inner.node, coordinator.node)) {
            ((LinesOwner) coordinator.node.delegate.mainPass).lineState().markChanged();
            return;
        }
        LinesOwner parentOwner = ((LinesOwner) coordinator.node.delegate.mainPass).parentOwner();
        if (parentOwner != null) {
            LineState lineState = parentOwner.lineState();
            if (lineState != null) {
                lineState.markChanged();
            }
        }
    }

    @Override
    public final MeasureOutput layout(int width, int height, Map map, Callback callback) {
        Intrinsics.checkNotNullParameter(map, "");
        Intrinsics.checkNotNullParameter(callback, "");
        return new BlockMeasureOutput(width, height, map, this, callback);
    }

    @Override
    public final int roundToPx(float f) {
        float px = toPx(f);
        // Both positive and negative infinity clamp to Integer.MAX_VALUE.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
        return Math.round(px);
    }

    @Override
    public final float toDp(float f) {
        // At density 2, an input of 30 gives 15 before DpValue.of.
        return DpValue.of(f / density());
    }

    @Override
    public final float toDp(int i) {
        return DpValue.of(i / density());
    }

    @Override
    public final float toPx(float f) {
        return f * density();
    }

    @Override
    public final float textUnitToPx(long value) {
        return PixelDensity.textUnitToPx(this, value);
    }

    @Override
    public final long toSize(long value) {
        return PixelDensity.toSize(this, value);
    }

    @Override
    public final long toDpSize(long value) {
        return PixelDensity.toDpSize(this, value);
    }
}
