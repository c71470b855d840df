/*
 * Computes where an alignment line lies in a coordinator's own coordinates. A value stored in the
 * coordinator's measure result wins. Otherwise the child is asked for its position, the
 * coordinator is re-placed with two flags set, and the child's offset along the line's axis is
 * added.
 */
package app;

public final class AlignmentLines {
    static final int alignmentPosition(LayoutPlaceable nodecoordinator, LayoutAlignmentLine alignmentLine) {
        LayoutPlaceable child = nodecoordinator.getChild();
        if (child == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Child of ");
            sb.append(nodecoordinator);
            sb.append(" cannot be null when calculating alignment line");
            throw new IllegalStateException(sb.toString().toString());
        } else if (nodecoordinator.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) nodecoordinator.getMeasureResult().getAlignmentLines().get(alignmentLine);
            // A stored null entry is reported as Integer.MIN_VALUE, the same value returned when
            // the child has no position for the line.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            int position = child.getAlignmentLinePosition(alignmentLine);
            if (position == Integer.MIN_VALUE) {
                return Integer.MIN_VALUE;
            }
            // Both flags are set only around replace() and cleared right after it, so they mark
            // just this one re-placement.
            child.placingForAlignment = true;
            nodecoordinator.shallowPlacing = true;
            nodecoordinator.replace();
            child.placingForAlignment = false;
            nodecoordinator.shallowPlacing = false;
            // Horizontal lines add the child's y offset and other lines its x offset; e.g. child
            // position 10 with the child placed at y 5 gives 15.
            return position + (alignmentLine instanceof HorizontalLayoutLine ? IntOffsets.getY(child.getPosition()) : IntOffsets.getX(child.getPosition()));
        }
    }
}
