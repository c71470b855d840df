/*
 * Lookahead-pass measurer bound to one Coordinator, which is held in startValues. It sends tree
 * lookups to that coordinator's node and intrinsic queries to the inner coordinator's lookahead.
 * applyMeasureResult stores a MeasureOutput in childSizes, sets the measured size and records
 * alignment lines, so that changes reach the lookahead pass's line state. placeAt records a new
 * packed position, notifies the lookahead pass and propagates line changes. Then, unless a
 * lookahead is in progress, it calls remeasure to place children while the Placement globals are
 * saved and restored. measureResult and remeasure throw unless applyMeasureResult has first stored
 * a non-null output.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadMeasurer extends LookaheadCapableItem implements MeasurableItem {
    /**
     * Its inner and outer links supply child() and parent().
     */
    public final Coordinator startValues;
    /**
     * Copy of the alignment lines from the last differing result. It is created lazily, then
     * reused and compared by content.
     */
    private Map<LineKey, Integer> lastLines;
    /**
     * Stays null until applyMeasureResult stores an output, and hasMeasureResult tests exactly
     * that.
     */
    MeasureOutput childSizes;
    final DelegateCoordinates layoutCoordinates;
    /**
     * Starts as an empty map that keeps insertion order.
     */
    final Map<LineKey, Integer> pendingChildren;
    final ScopeHandle flagHolder;
    /**
     * Packed position from the last placeAt, starting at the zero offset; placeAgain reuses it.
     */
    long lastTime;

    @Override
    public final boolean hasMeasureResult() {
        return this.childSizes != null;
    }

    @Override
    public final LookaheadCapableItem child() {
        Coordinator inner = this.startValues.inner;
        // No inner coordinator means there is no child item.
        if (inner == null) {
            return null;
        }
        return inner.lookahead;
    }

    @Override
    public final LookaheadCapableItem parent() {
        Coordinator outer = this.startValues.outer;
        if (outer == null) {
            return null;
        }
        return outer.lookahead;
    }

    public LookaheadMeasurer(Coordinator coordinator, ScopeHandle scopeHandle) {
        Intrinsics.checkNotNullParameter(coordinator, "");
        Intrinsics.checkNotNullParameter(scopeHandle, "");
        this.startValues = coordinator;
        this.flagHolder = scopeHandle;
        this.lastTime = PackedOffset.Companion.zero();
        this.layoutCoordinates = new DelegateCoordinates(this);
        this.pendingChildren = new LinkedHashMap<>();
    }

    @Override
    public final long currentPosition() {
        return this.lastTime;
    }

    @Override
    public final MeasureOutput measureResult() {
        MeasureOutput output = this.childSizes;
        if (output != null) {
            return output;
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    // Places the children with this item's width and direction as the parent values, then restores the previous placement state
    protected void remeasure() {
        MeasureOutput output = this.childSizes;
        if (output != null) {
            int width = output.width();
            Direction direction = this.startValues.node.direction;
            // Saves the four Placement globals so that this item's width, direction, coordinates
            // and delegate do not stay set for the caller afterwards.
            Coordinates previousCoordinates = LayoutItem.Placement.coordinates();
            int previousWidth = LayoutItem.Placement.Companion.parentWidth(LayoutItem.Placement.Companion);
            Direction previousDirection = LayoutItem.Placement.Companion.parentDirection(LayoutItem.Placement.Companion);
            NodeDelegate previousDelegate = LayoutItem.Placement.nodeDelegate();
            LayoutItem.Placement.setParentWidth(width);
            LayoutItem.Placement.setParentDirection(direction);
            boolean configured = LayoutItem.Placement.Companion.configureFor((LookaheadCapableItem) this);
            // childSizes is read again here after configureFor, and a null value at this point
            // also throws.
            MeasureOutput currentOutput = this.childSizes;
            if (currentOutput != null) {
                currentOutput.placeChildren();
                this.placed = configured;
                // Restoring happens only on the normal path. If placeChildren throws, the globals
                // keep this item's values.
                LayoutItem.Placement.setParentWidth(previousWidth);
                LayoutItem.Placement.setParentDirection(previousDirection);
                LayoutItem.Placement.setCoordinates(previousCoordinates);
                LayoutItem.Placement.setNodeDelegate(previousDelegate);
                return;
            }
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    @Override
    public final void placeAgain() {
        // The position equals lastTime, so placeAt skips its change step and only the remeasure
        // step can run.
        placeAt(this.lastTime, 0.0f, null);
    }

    @Override
    public final Coordinates coordinates() {
        return this.layoutCoordinates;
    }

    @Override
    public final void placeAt(long position, float depth, Callback<? super LayerScope, Empty> layerBlock) {
        // Only a real position change notifies the lookahead pass and propagates line changes.
        // Placing again at the same spot skips both.
        if (!PackedOffset.equal(this.lastTime, position)) {
            this.lastTime = position;
            NodeDelegate.LookaheadPass lookaheadPass = this.startValues.node.delegate.lookaheadPass;
            if (lookaheadPass != null) {
                lookaheadPass.onPositionChanged();
            }
            updateLookahead(this.startValues);
        }
        // During lookahead the position is recorded but children are not placed.
        if (this.performingLookahead) {
            return;
        }
        remeasure();
    }

    @Override
    public final TreeNode node() {
        return this.startValues.node;
    }

    @Override
    public final Direction direction() {
        return this.startValues.node.direction;
    }

    @Override
    public final float density() {
        return this.startValues.node.density.density();
    }

    @Override
    public final float fontScale() {
        return this.startValues.node.density.fontScale();
    }

    @Override
    public int maxIntrinsicWidth(int i) {
        // Intrinsic sizes come from the inner coordinator's lookahead. A missing inner coordinator
        // or lookahead makes checkNotNull throw, and the three methods below work the same way.
        Coordinator inner = this.startValues.inner;
        Intrinsics.checkNotNull(inner);
        LookaheadMeasurer lookahead = inner.lookahead;
        Intrinsics.checkNotNull(lookahead);
        return lookahead.maxIntrinsicWidth(i);
    }

    @Override
    public int minIntrinsicWidth(int i) {
        Coordinator inner = this.startValues.inner;
        Intrinsics.checkNotNull(inner);
        LookaheadMeasurer lookahead = inner.lookahead;
        Intrinsics.checkNotNull(lookahead);
        return lookahead.minIntrinsicWidth(i);
    }

    @Override
    public int maxIntrinsicHeight(int i) {
        Coordinator inner = this.startValues.inner;
        Intrinsics.checkNotNull(inner);
        LookaheadMeasurer lookahead = inner.lookahead;
        Intrinsics.checkNotNull(lookahead);
        return lookahead.maxIntrinsicHeight(i);
    }

    @Override
    public int minIntrinsicHeight(int i) {
        Coordinator inner = this.startValues.inner;
        Intrinsics.checkNotNull(inner);
        LookaheadMeasurer lookahead = inner.lookahead;
        Intrinsics.checkNotNull(lookahead);
        return lookahead.minIntrinsicHeight(i);
    }

    @Override
    public final Object parentData() {
        return this.startValues.parentData();
    }

    // Stores the new measure result and marks the alignment lines as changed when they differ from the last ones
    public static final void applyMeasureResult(LookaheadMeasurer measurer, MeasureOutput output) {
        Empty empty;
        if (output != null) {
            int width = output.width();
            // Width goes in the high 32 bits and height in the low 32. For example, width 100 and
            // height 50 pack to (100 << 32) | 50. Masking the height stops a negative value from
            // filling the high bits.
            measurer.setMeasuredSize(PackedSize.fromPacked(output.height() & 0xffffffffL | (long) width << 32));
            empty = Empty.INSTANCE;
        } else {
            empty = null;
        }
        // A null output sets the measured size to zero.
        if (empty == null) {
            measurer.setMeasuredSize(PackedSize.Companion.zero());
        }
        // Line bookkeeping runs only for a new, non-null output. An equal output or a null one is
        // stored without touching lastLines.
        if (!Intrinsics.areEqual(measurer.childSizes, output) && output != null) {
            Map<LineKey, Integer> lines = measurer.lastLines;
            // A change is reported when the lines differ from the saved ones and either side is
            // non-empty. Going from no saved map to empty lines reports nothing.
            if (((lines != null && !lines.isEmpty()) || !output.alignmentLines().isEmpty())
                    && !Intrinsics.areEqual(output.alignmentLines(), measurer.lastLines)) {
                LinesOwner owner = (LinesOwner) measurer.startValues.node.delegate.lookaheadPass;
                // The node must have a lookahead pass at this point, or checkNotNull throws.
                Intrinsics.checkNotNull(owner);
                owner.lineState().markChanged();
                Map<LineKey, Integer> map = measurer.lastLines;
                if (map == null) {
                    map = new LinkedHashMap<>();
                    measurer.lastLines = map;
                }
                // The saved map is refilled in place, so lastLines keeps its identity and holds
                // copied entries rather than the output's own map.
                map.clear();
                map.putAll(output.alignmentLines());
            }
        }
        // Assigned last so that the comparison above still sees the previous result.
        measurer.childSizes = output;
    }
}
