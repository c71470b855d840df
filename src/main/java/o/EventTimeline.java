/*
 * Measures how much space a run of linked layout events needs along one axis. computeSize starts
 * from the first event and checks its orientation. It then looks at whether the event's start and
 * end nodes connect to the container's nodes. Depending on that, it either sums the event's
 * margins and measured size, or walks the dependency graph with computeMaxOffset and
 * computeMinOffset to find the furthest reach in each direction.
 */
package o;

import java.util.ArrayList;

final class EventTimeline {
    /**
     * Shared by all instances; each constructor copies it into id and then increments it, so ids
     * follow creation order.
     */
    public static int instanceCount = 0;
    public boolean marked = false;
    private int position = 0;
    private int id;
    private int direction;
    private AdjustEvent firstEvent = null;
    AdjustEvent lastEvent = null;
    ArrayList<AdjustEvent> events = new ArrayList<>();

    public EventTimeline(AdjustEvent adjustEvent, int direction) {
        this.id = instanceCount;
        instanceCount++;
        this.firstEvent = adjustEvent;
        this.lastEvent = adjustEvent;
        this.direction = direction;
    }

    /**
     * Returns the largest offset reachable from node, adding each foreign dependency's margin as
     * it recurses. Dependencies with the same owner are skipped, and a PassiveEvent owner ends the
     * walk at the current offset.
     */
    private long computeMaxOffset(LayoutNode node, long offset) {
        AdjustEvent owner = node.owner;
        if (owner instanceof PassiveEvent) {
            return offset;
        }
        long result = offset;
        int size = node.dependencies.size();
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = node.dependencies.get(i);
            if (dependency instanceof LayoutNode) {
                LayoutNode target = (LayoutNode) dependency;
                if (target.owner != owner) {
                    result = Math.max(result, computeMaxOffset(target, target.margin + offset));
                }
            }
        }
        // At the owner's start node the walk also crosses the widget to its end node, adding the
        // measured size, and considers that end edge less the end margin.
        if (node == owner.startNode) {
            long measured = owner.measuredSize();
            LayoutNode endNode = owner.endNode;
            return Math.max(Math.max(result, computeMaxOffset(endNode, offset + measured)), (measured + offset) - owner.endNode.margin);
        }
        return result;
    }

    /**
     * Mirror of computeMaxOffset that tracks the smallest offset, crossing from the owner's end
     * node back to its start node by subtracting the measured size.
     */
    private long computeMinOffset(LayoutNode node, long offset) {
        AdjustEvent owner = node.owner;
        if (owner instanceof PassiveEvent) {
            return offset;
        }
        long result = offset;
        int size = node.dependencies.size();
        for (int i = 0; i < size; i++) {
            LayoutDependency dependency = node.dependencies.get(i);
            if (dependency instanceof LayoutNode) {
                LayoutNode target = (LayoutNode) dependency;
                if (target.owner != owner) {
                    result = Math.min(result, computeMinOffset(target, target.margin + offset));
                }
            }
        }
        if (node != owner.endNode) {
            return result;
        }
        long measured = owner.measuredSize();
        LayoutNode startNode = owner.startNode;
        long startOffset = computeMinOffset(startNode, offset - measured);
        long shifted = offset - measured;
        return Math.min(Math.min(result, startOffset), shifted - owner.startNode.margin);
    }

    public final long computeSize(AdjustConfig config, int orientation) {
        AdjustEvent first = firstEvent;
        boolean oriented = first instanceof OrientedEvent;
        long defaultGap = 0L;
        if (oriented) {
            // A first event that does not match the requested orientation contributes no size.
            if (((OrientedEvent) first).orientation != orientation) {
                return 0L;
            }
        } else if (orientation == 0) {
            if (!(first instanceof HorizontalEvent)) {
                return 0L;
            }
        } else if (!(first instanceof VerticalEvent)) {
            return 0L;
        }
        LayoutNode containerStart = (orientation == 0 ? config.horizontalEvent : config.verticalEvent).startNode;
        LayoutNode containerEnd = (orientation == 0 ? config.horizontalEvent : config.verticalEvent).endNode;
        boolean startConnected = firstEvent.startNode.targets.contains(containerStart);
        boolean endConnected = firstEvent.endNode.targets.contains(containerEnd);
        long measured = firstEvent.measuredSize();
        long total;
        int endMargin;
        // When both sides are connected, the span is split by the widget's ratio. With ratio 0.5
        // and both adjusted gaps 10, gap is 10/0.5 + 10/0.5 = 40, giving 20 on each side of
        // measured.
        if (startConnected && endConnected) {
            long maxOffset = computeMaxOffset(firstEvent.startNode, 0L);
            long minOffset = computeMinOffset(firstEvent.endNode, 0L);
            long startGap = maxOffset - measured;
            // The end margin is added back only when the result stays non-negative; the same rule
            // applies to the start margin below.
            long adjustedStart = startGap >= -firstEvent.endNode.margin
                    ? startGap + firstEvent.endNode.margin : startGap;
            long endGap = -minOffset - measured - firstEvent.startNode.margin;
            long adjustedEnd = endGap >= firstEvent.startNode.margin
                    ? endGap - firstEvent.startNode.margin : endGap;
            float ratio = firstEvent.widget.getRatio(orientation);
            // A ratio of zero or less leaves gap at zero, so only the margins and measured size
            // remain.
            float gap = ratio > 0.0F ? (long) (adjustedEnd / ratio + adjustedStart / (1.0F - ratio)) : defaultGap;
            long startPart = (long) (gap * ratio + 0.5F);
            long endPart = (long) (gap * (1.0F - ratio) + 0.5F);
            total = firstEvent.startNode.margin + (startPart + measured + endPart);
            endMargin = firstEvent.endNode.margin;
        } else {
            if (startConnected) {
                // When only the start is attached, the size is the larger of the deepest chain
                // reached from the start margin and that margin plus the widget's own size.
                return Math.max(computeMaxOffset(firstEvent.startNode, firstEvent.startNode.margin),
                        firstEvent.startNode.margin + measured);
            }
            if (endConnected) {
                return Math.max(-computeMinOffset(firstEvent.endNode, firstEvent.endNode.margin),
                        -firstEvent.endNode.margin + measured);
            }
            // When neither side is attached, the size is the measured size plus the start margin,
            // and the end margin is subtracted on return.
            long startMargin = firstEvent.startNode.margin;
            total = firstEvent.measuredSize() + startMargin;
            endMargin = firstEvent.endNode.margin;
        }
        return total - endMargin;
    }
}
