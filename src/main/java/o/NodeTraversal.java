/*
 * Looks down the child chain of a holder's node for the first node whose kind set shares a bit
 * with kindMask, returning it cast to T.
 */
package o;

import androidx.compose.ui.Modifier;

public final class NodeTraversal {
    static final <T> T findFirstMatching(NodeHolder holder, int kindMask, int secondaryMask) {
        Modifier.Node node = holder.getNode().getChild();
        if (node == null) {
            return null;
        }
        int aggregate = node.getAggregateChildKindSet();
        // Aggregate bits cover the whole chain, so a miss here skips the walk.
        if (!((aggregate & kindMask) != 0)) {
            return null;
        }
        while (node != null) {
            int kindSet = node.getKindSet();
            // Bit 2 is tested first, so a node carrying it ends the search with null even when it
            // also matches kindMask.
            if ((kindSet & 2) != 0) {
                return null;
            }
            if ((kindSet & kindMask) != 0) {
                return (T) node;
            }
            node = node.getChild();
        }
        return null;
    }
}
