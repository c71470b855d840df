/*
 * Builds kind bitmasks for modifier elements and nodes from the interfaces they implement, and
 * turns an attached node's kind bits into invalidation calls on its container or owner.
 * dispatchCallbacks requests re-measure, relayout, redraw, a semantics change, dirty parent data
 * or focus invalidation, one kind bit at a time. When its int argument is 2 it releases the layout
 * coordinator, resets focus targets and hands focus properties to dispatchChild instead of
 * scheduling work.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetModifierNode;

public final class NodeUtils {
    /**
     * Every element gets bit 1, and a LayoutPolicy adds bit 2 through the value 3, so a
     * LayoutPolicy that is also a DrawElement gives 3 | 4 = 7, and 71 if it is a ParentDataElement
     * too.
     */
    public static final int getElementKindMask(Modifier.Element element) {
        Intrinsics.checkNotNull(element, "");
        // Either local consumer or provider sets bit 32; the element mask never sets 1024, 8192 or
        // 16384, which getNodeKindMask does set.
        int mask = (element instanceof LayoutPolicy ? 3 : 1) | (element instanceof IntermediateLayoutElement ? 512 : 0) | (element instanceof DrawElement ? 4 : 0) | (element instanceof Worker ? 8 : 0) | (element instanceof PointerInputElement ? 16 : 0) | ((element instanceof LocalConsumerElement) || (element instanceof LocalProviderElement) ? 32 : 0) | (element instanceof FocusEventElement ? 4096 : 0) | (element instanceof FocusRequesterElement ? 2048 : 0) | (element instanceof GloballyPositionedElement ? 256 : 0);
        boolean isParentData = element instanceof ParentDataElement;
        int i = mask | (isParentData ? 64 : 0);
        // Any of the three placement element types sets bit 128, so a PlacedElement and nothing
        // else gives 1 | 128 = 129.
        return (element instanceof PlacedElement) || (element instanceof RemeasuredElement) || (element instanceof LookaheadPlacedElement) ? i | 128 : i;
    }

    /**
     * Same bit layout worked out from node types: a LayoutCapableNode that is also a
     * FocusTargetModifierNode gives 3 | 1024 = 1027, and a plain node gives 1.
     */
    public static final int getNodeKindMask(Modifier.Node node) {
        Intrinsics.checkNotNull(node, "");
        return (node instanceof LayoutCapableNode ? 3 : 1) | (node instanceof DrawCapableNode ? 4 : 0) | (node instanceof SemanticsCapableNode ? 8 : 0) | (node instanceof PointerInputCapableNode ? 16 : 0) | (node instanceof LocalCapableNode ? 32 : 0) | (node instanceof ParentDataCapableNode ? 64 : 0) | (node instanceof PlacementCapableNode ? 128 : 0) | (node instanceof PositionCapableNode ? 256 : 0) | (node instanceof IntermediateCapableNode ? 512 : 0) | (node instanceof FocusTargetModifierNode ? 1024 : 0) | (node instanceof FocusPropertiesCapableNode ? 2048 : 0) | (node instanceof FocusEventCapableNode ? 4096 : 0) | (node instanceof KeyInputCapableNode ? 8192 : 0) | (node instanceof RotaryInputCapableNode ? 16384 : 0);
    }

    /**
     * Throws IllegalStateException on a detached node. Each block re-reads getKindSet and also
     * checks the node's class, so a kind bit without the matching type does nothing. Any i other
     * than 2 takes the scheduling path.
     */
    static final void dispatchCallbacks(Modifier.Node node, int i) {
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if ((node.getKindSet() & 2) != 0) {
            if (node instanceof LayoutCapableNode) {
                LayoutCapableNode layoutNode = (LayoutCapableNode) node;
                Intrinsics.checkNotNull(layoutNode, "");
                NodeContainer container = NodeResolver.requireContainer((NodeHolder) layoutNode);
                // Takes the lookahead invalidation when the container has a lookaheadRoot, the
                // regular one otherwise; the relayout block below makes the same choice.
                if (container.lookaheadRoot != null) {
                    NodeContainer.invalidateLookaheadMeasurement(container);
                } else {
                    NodeContainer.invalidateMeasurement(container);
                }
                // Only on the i == 2 path is the coordinator for kind 2 looked up and released.
                if (i == 2) {
                    NodeResolver.requireCoordinator((NodeHolder) node, 2).release();
                }
            }
        }
        if ((node.getKindSet() & 256) != 0) {
            if (node instanceof PositionCapableNode) {
                NodeContainer container = NodeResolver.requireContainer((NodeHolder) node);
                if (container.lookaheadRoot != null) {
                    container.requestLookaheadRelayout(false);
                } else {
                    container.requestRelayout(false);
                }
            }
        }
        if ((node.getKindSet() & 4) != 0) {
            if (node instanceof DrawCapableNode) {
                DrawInvalidation.invalidate((DrawCapableNode) node);
            }
        }
        if ((node.getKindSet() & 8) != 0) {
            if (node instanceof SemanticsCapableNode) {
                SemanticsCapableNode semanticsNode = (SemanticsCapableNode) node;
                Intrinsics.checkNotNull(semanticsNode, "");
                NodeResolver.requireOwner((NodeHolder) semanticsNode).onSemanticsChange();
            }
        }
        if ((node.getKindSet() & 64) != 0) {
            if (node instanceof ParentDataCapableNode) {
                ParentDataCapableNode parentDataNode = (ParentDataCapableNode) node;
                Intrinsics.checkNotNull(parentDataNode, "");
                // Flags parentDataDirty on the measure-pass delegate, and on the lookahead
                // delegate only when one exists.
                LayoutDelegate delegate = NodeResolver.requireContainer((NodeHolder) parentDataNode).layoutDelegate;
                delegate.measurePassDelegate.parentDataDirty = true;
                LayoutDelegate.LookaheadDelegate lookaheadDelegate = delegate.lookaheadDelegate;
                if (lookaheadDelegate != null) {
                    lookaheadDelegate.parentDataDirty = true;
                }
            }
        }
        if ((node.getKindSet() & 1024) != 0) {
            if (node instanceof FocusTargetModifierNode) {
                // On the i == 2 path the target resets itself directly rather than being queued
                // with the focus owner.
                if (i == 2) {
                    node.onReset();
                } else {
                    NodeResolver.requireOwner((NodeHolder) node).getFocusOwner().scheduleTargetInvalidation((FocusTargetModifierNode) node);
                }
            }
        }
        if ((node.getKindSet() & 2048) != 0) {
            if (node instanceof FocusPropertiesCapableNode) {
                FocusPropertiesCapableNode propertiesNode = (FocusPropertiesCapableNode) node;
                FocusabilityProbe probe = FocusabilityProbe.INSTANCE;
                // FocusabilityProbe is one shared instance, so it is reset before the call;
                // otherwise a flag left by an earlier node would be read as this node's.
                FocusabilityProbe.reset();
                propertiesNode.applyFocusProperties((FocusPropertyScope) FocusabilityProbe.INSTANCE);
                FocusabilityProbe probe2 = FocusabilityProbe.INSTANCE;
                if (FocusabilityProbe.isFocusabilitySet()) {
                    if (i == 2) {
                        dispatchChild(propertiesNode);
                    } else {
                        NodeResolver.requireOwner((NodeHolder) node).getFocusOwner().schedulePropertiesInvalidation(propertiesNode);
                    }
                }
            }
        }
        // Focus events are scheduled only when i is not 2.
        if ((node.getKindSet() & 4096) != 0 && (node instanceof FocusEventCapableNode) && i != 2) {
            NodeResolver.requireOwner((NodeHolder) node).getFocusOwner().scheduleEventInvalidation((FocusEventCapableNode) node);
        }
    }

    // Walks the subtree and schedules the first focus target found on each branch.
    private static final void dispatchChild(FocusPropertiesCapableNode propertiesNode) {
        NodeHolder holder = (NodeHolder) propertiesNode;
        if (!holder.getNode().isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Popping from the end of this stack makes the walk depth-first.
        NodeVector stack = new NodeVector(new Modifier.Node[16]);
        Modifier.Node child = holder.getNode().getChild();
        // A node with no child in its own chain seeds the walk with the children
        // NodeResolver.addChildren adds for it.
        if (child == null) {
            NodeResolver.addChildren(stack, holder.getNode());
        } else {
            stack.add(child);
        }
        while (stack.size != 0) {
            Modifier.Node current = (Modifier.Node) stack.removeAt(stack.size - 1);
            // Without bit 1024 in the aggregate the chain is not scanned; its children are pushed
            // instead.
            if ((current.getAggregateChildKindSet() & 1024) == 0) {
                NodeResolver.addChildren(stack, current);
                continue;
            }
            // Stops at the first node with bit 1024 even if it is not a FocusTargetModifierNode,
            // and pushes nothing from this chain, so targets below that node are not reached.
            for (; current != null; current = current.getChild()) {
                if ((current.getKindSet() & 1024) != 0) {
                    if (current instanceof FocusTargetModifierNode) {
                        NodeResolver.requireOwner(holder).getFocusOwner().scheduleTargetInvalidation((FocusTargetModifierNode) current);
                    }
                    break;
                }
            }
        }
    }
}
