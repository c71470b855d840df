/*
 * Walks the leaf nodes of a node tree one element at a time, handing off to each next leaf's own
 * cursor when the current one runs dry; the active cursor, pending stack and current node are kept
 * in NodeCursor.
 */
package o;

import java.util.ArrayDeque;

final class ChainedCursor extends NodeCursor {
    ChainedCursor(Node predecessor) {
        super(predecessor);
    }

    @Override
    public final boolean advance(ElementConsumer action) {
        if (!prepareAdvance()) {
            return false;
        }
        boolean more = activeCursor.advance(action);
        // When the active leaf is exhausted and there is no lastCursor, the next leaf from the
        // pending stack takes over; otherwise currentNode is cleared so later calls stop at once.
        if (!more) {
            if (lastCursor == null) {
                Node p = NodeCursor.nextLeaf(pending);
                if (p != null) {
                    activeCursor = p.cursor();
                    return activeCursor.advance(action);
                }
            }
            currentNode = null;
        }
        return more;
    }

    @Override
    public final void forEachRemaining(ElementConsumer action) {
        if (currentNode == null) {
            return;
        }
        if (activeCursor != null) {
            while (advance(action)) {
            }
        } else if (lastCursor != null) {
            lastCursor.forEachRemaining(action);
        } else {
            ArrayDeque<Node> pendingActions = newStack();
            Node head;
            while ((head = NodeCursor.nextLeaf(pendingActions)) != null) {
                head.forEach(action);
            }
            currentNode = null;
        }
    }
}
