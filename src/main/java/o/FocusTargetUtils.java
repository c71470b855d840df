/*
 * Searches and propagates focus state through a modifier node tree. findActiveFocusState does a
 * depth-first search below an attached node and returns the first FocusTargetModifierNode state
 * that is Active, ActiveParent or Captured, or Inactive if it finds none. refreshFocusStates
 * climbs from a focus target through its ancestors, crossing into parent node chains, and gives
 * each ancestor whose aggregate child kinds hit mask 0x1400 its own search result, stopping at the
 * first one with bit 0x400. Both throw IllegalStateException when the starting node is not
 * attached.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class FocusTargetUtils {
    public static final FocusStateHolder findActiveFocusState(Applicable applicable) {
        Intrinsics.checkNotNull(applicable, "");
        FocusNodeOwner focusNodeOwner = (FocusNodeOwner)applicable;
        if (!focusNodeOwner.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The stack starts with a 16-slot array; popping below only reads the last slot and lowers
        // size.
        final NodeStack nodeStack = new NodeStack(new ModifierNodes.Node[16]);
        final ModifierNodes.Node child = focusNodeOwner.getNode().getChild();
        // With no direct child, the node's children are pushed through NodeUtils.pushChildren;
        // otherwise the child alone seeds the search.
        if (child == null) {
            NodeUtils.pushChildren(nodeStack, focusNodeOwner.getNode());
        }
        else {
            nodeStack.add(child);
        }
        // Walks the subtree until a focus target with an active state is found
        while (nodeStack.size != 0) {
            ModifierNodes.Node top = (ModifierNodes.Node)nodeStack.get(nodeStack.size - 1);
            nodeStack.size--;
            // A node whose own kind set lacks bit 0x400 is not inspected; its children are pushed
            // so the search goes deeper.
            if ((top.getKindSet() & 0x400) == 0x0) {
                NodeUtils.pushChildren(nodeStack, top);
                continue;
            }
            // Otherwise the walk follows the child chain to the first node whose aggregate child
            // kinds contain bit 0x400 and stops there whether or not it returns, so nothing deeper
            // in that branch is searched; an Inactive target hides an Active one beneath it.
            for (; top != null; top = top.getChild()) {
                if ((top.getAggregateChildKindSet() & 0x400) != 0x0) {
                    if (top instanceof FocusTargetModifierNode) {
                        final FocusState focusState = ((FocusTargetModifierNode)top).IconCompatParcelizer;
                        switch (focusState) {
                            case Active:
                            case ActiveParent:
                            case Captured:
                                return (FocusStateHolder)focusState;
                            default:
                                break;
                        }
                    }
                    break;
                }
            }
        }
        // Reached when the stack empties without a match, including when the node has no children
        // at all.
        return (FocusStateHolder)FocusState.Inactive;
    }
    
    public static final void refreshFocusStates(final FocusTargetModifierNode focusTargetModifierNode) {
        Intrinsics.checkNotNull(focusTargetModifierNode, "");
        final FocusNodeOwner focusNodeOwner = (FocusNodeOwner)focusTargetModifierNode;
        if (!focusNodeOwner.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // The climb starts at the parent, so the target node itself never receives apply.
        ModifierNodes.Node node = focusNodeOwner.getNode().getParent();
        ParentChain parentChain = NodeUtils.getParentChain(focusNodeOwner);
        while (parentChain != null) {
            // A chain is walked only when its head's kind set has a bit of 0x1400; otherwise the
            // loop moves straight to the next parent chain.
            if ((parentChain.nodeChain.getHead().getKindSet() & 0x1400) != 0x0) {
                for (; node != null; node = node.getParent()) {
                    if ((node.getAggregateChildKindSet() & 0x1400) != 0x0) {
                        // The first ancestor with bit 0x400 ends the whole refresh, so state
                        // reaches only the ancestors between the target and that node.
                        if ((node.getAggregateChildKindSet() & 0x400) != 0x0) {
                            return;
                        }
                        // Ancestors that match 0x1400 but lack 0x400 must implement Applicable.
                        if (!(node instanceof Applicable)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        final Applicable applicable = (Applicable)node;
                        // Each ancestor runs its own search, so different ancestors can receive
                        // different states.
                        applicable.apply(findActiveFocusState(applicable));
                    }
                }
            }
            parentChain = parentChain.getParent();
            if (parentChain != null) {
                final NodeChain nodeChain = parentChain.nodeChain;
                if (nodeChain != null) {
                    // Moves on to the tail of the next chain up; with no parent chain left, node
                    // is cleared and the loop ends.
                    node = nodeChain.getTail();
                    continue;
                }
            }
            node = null;
        }
    }
}
