/*
 * Reads alignment lines and positions from a node's lookahead node rather than from the node
 * itself. getLineValue asks that node for the alignment of one line. calculatePosition adds the
 * given packed offset to the lookahead position. getLineValues returns the line values from the
 * lookahead's measure outcome.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class LookaheadLines extends StartupException {
    public LookaheadLines(SlidingPaneLayout$SavedState state) {
        super(state, null);
        Intrinsics.checkNotNullParameter(state, "");
    }

    @Override
    protected final int getLineValue(MeasuredNode node, LineKey line) {
        Intrinsics.checkNotNullParameter(node, "");
        Intrinsics.checkNotNullParameter(line, "");
        AlignedNode lookahead = node.lookaheadNode;
        // Throws NullPointerException when the node has no lookahead node, and so does each method
        // below.
        Intrinsics.checkNotNull(lookahead);
        return lookahead.getAlignment(line);
    }

    @Override
    protected final long calculatePosition(MeasuredNode node, long j) {
        Intrinsics.checkNotNullParameter(node, "");
        LookaheadNode lookahead = node.lookaheadNode;
        Intrinsics.checkNotNull(lookahead);
        long j2 = lookahead.position;
        // Repacks the lookahead position as two float bit patterns and adds the given offset.
        return PackedOffsets.add(PackedOffsets.of((((long) Float.floatToIntBits(ActivityPackage.getX(j2))) << 32) | (((long) Float.floatToIntBits(ActivityPackage.getY(j2))) & 4294967295L)), j);
    }

    @Override
    protected final Map<LineKey, Integer> getLineValues(MeasuredNode node) {
        Intrinsics.checkNotNullParameter(node, "");
        LookaheadNode lookahead = node.lookaheadNode;
        Intrinsics.checkNotNull(lookahead);
        MeasureOutcome outcome = lookahead.measureOutcome;
        // The outcome stays null until the lookahead has been measured, so asking for line values
        // earlier throws instead of returning an empty map.
        if (outcome != null) {
            return outcome.getLineValues();
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }
}
