/*
 * Alignment-line source that reads everything from a layout coordinator: the line map from its
 * measure result, one line's position from the coordinator itself, and parent-space offsets from
 * its layer mapping plus its own position.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class NodeAlignmentLines extends AlignmentLinesBase {

    public NodeAlignmentLines(AlignmentLinesOwner owner) {
        super(owner, null);
        Intrinsics.checkNotNullParameter(owner, "");
    }

    @Override
    protected final Map<AlignmentLine, Integer> getAlignmentLinesMap(LayoutCoordinator coordinator) {
        Intrinsics.checkNotNullParameter(coordinator, "");
        MeasureResult measureResult = coordinator.measureResult;
        if (measureResult != null) {
            return measureResult.getAlignmentLines();
        }
        // Without a measure result there is nothing to read, so this fails at once instead of
        // returning an empty map.
        throw new IllegalStateException("Asking for measurement result of unmeasured layout modifier".toString());
    }

    @Override
    protected final int getPositionFor(LayoutCoordinator coordinator, AlignmentLine line) {
        Intrinsics.checkNotNullParameter(coordinator, "");
        Intrinsics.checkNotNullParameter(line, "");
        return coordinator.getAlignmentLinePosition(line);
    }

    protected final long calculatePositionInParent(LayoutCoordinator coordinator, long j) {
        Intrinsics.checkNotNullParameter(coordinator, "");
        LayoutLayer layer = coordinator.layer;
        if (layer != null) {
            // The layer, when present, maps the offset first; the coordinator's integer position
            // is added afterwards.
            j = layer.mapOffset(j, false);
        }
        long j2 = coordinator.position;
        float x = IntOffsets.getX(j2) + Offsets.getX(j);
        float y = IntOffsets.getY(j2) + Offsets.getY(j);
        // Packs x's float bits into the high 32 bits and y's into the low 32; for example,
        // position (10, 20) plus offset (1.5, 2.5) gives x 11.5 and y 22.5.
        return Offsets.create((((long) Float.floatToIntBits(y)) & 4294967295L) | (((long) Float.floatToIntBits(x)) << 32));
    }
}
