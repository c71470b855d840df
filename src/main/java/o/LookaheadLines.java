package o;

import java.util.Map;

public final class LookaheadLines extends StartupException {
    public LookaheadLines(SlidingPaneLayout$SavedState state) {
        super(state, null);
        NullChecks.checkParameter(state, "");
    }

    @Override
    protected final int getLineValue(MeasuredNode node, LineKey line) {
        NullChecks.checkParameter(node, "");
        NullChecks.checkParameter(line, "");
        AlignedNode lookahead = node.lookaheadNode;
        // Every override here requires the node to carry a lookahead node.
        NullChecks.checkNotNull(lookahead);
        return lookahead.getAlignment(line);
    }

    @Override
    protected final long calculatePosition(MeasuredNode node, long j) {
        NullChecks.checkParameter(node, "");
        LookaheadNode lookahead = node.lookaheadNode;
        NullChecks.checkNotNull(lookahead);
        // In the repack below, y is masked to its low 32 bits so a negative y cannot overwrite x
        // in the high half.
        long j2 = lookahead.position;
        // Repacks the lookahead position as two float bit patterns and adds the given offset.
        return PackedOffsets.add(PackedOffsets.of((((long) Float.floatToIntBits(ActivityPackage.getX(j2))) << 32) | (((long) Float.floatToIntBits(ActivityPackage.getY(j2))) & 4294967295L)), j);
    }

    @Override
    protected final Map<LineKey, Integer> getLineValues(MeasuredNode node) {
        NullChecks.checkParameter(node, "");
        LookaheadNode lookahead = node.lookaheadNode;
        NullChecks.checkNotNull(lookahead);
        MeasureOutcome outcome = lookahead.measureOutcome;
        // A null outcome means the lookahead pass has not measured yet; that throws rather than
        // returning an empty map.
        if (outcome != null) {
            return outcome.getLineValues();
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }
}
