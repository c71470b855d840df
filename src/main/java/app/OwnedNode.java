/*
 * Keeps the NodeOwner's nodes list in step with which OwnedNode instances are currently attached
 * to a Chain.
 */
package app;

// Registers itself with its owner while attached.
public final class OwnedNode extends Chain.Node implements RegisteredNode {
    public NodeOwner owner;

    public OwnedNode(NodeOwner mainSharedElement) {
        this.owner = mainSharedElement;
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        this.owner.nodes.add(this);
    }

    @Override
    public final void onDetach() {
        ItemList<RegisteredNode> nodes = this.owner.nodes;
        // Only the first matching entry is removed, and nothing changes if the node was never
        // added. Removal comes before super.onDetach, so the owner no longer lists the node while
        // it detaches.
        int i = nodes.indexOf(this);
        if (i >= 0) {
            nodes.removeAt(i);
        }
        super.onDetach();
    }
}
