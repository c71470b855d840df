/*
 * Exposes a layout node's coordinates by delegating each query to the coordinator held by its
 * NodeDelegate. delegate.coordinator is read anew on every call, so a replaced coordinator is
 * picked up at once. Window mapping runs local to root through the coordinator, then root to
 * window through the node's owner, which must be present.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class NodeCoordinatesImpl implements NodeCoordinates {
    public final NodeDelegate delegate;

    public NodeCoordinatesImpl(NodeDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final long fromWindow(long position) {
        // Maps straight through the coordinator, with no owner check, unlike toWindow.
        return this.delegate.coordinator.windowToLocal(position);
    }

    @Override
    public final Coordinates parent() {
        return this.delegate.coordinator.parentCoordinates();
    }

    @Override
    public final long toWindow(long position) {
        Coordinator coordinator = this.delegate.coordinator;
        long rootPosition = coordinator.localToRoot(position);
        Node node = coordinator.node;
        Intrinsics.checkNotNullParameter(node, "");
        NodeOwner owner = node.owner;
        // A node without an owner makes toWindow throw, while isAttached reports the same
        // condition as false without throwing.
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner".toString());
        }

        return owner.rootToWindow(rootPosition);
    }

    @Override
    public final boolean isAttached() {
        Coordinator coordinator = this.delegate.coordinator;
        // Attached needs both a coordinator that is not detached and a node with an owner.
        return !coordinator.detached && coordinator.node.owner != null;
    }

    @Override
    public final Bounds boundsOf(Coordinates source, boolean clip) {
        Intrinsics.checkNotNullParameter(source, "");
        return this.delegate.coordinator.localBoundsOf(source, clip);
    }

    @Override
    public final long size() {
        // Returned as the raw long stored on the coordinator.
        return this.delegate.coordinator.measuredSize;
    }

    @Override
    public final long toRoot(long position) {
        return this.delegate.coordinator.localToRoot(position);
    }

    @Override
    public final long positionOf(Coordinates source, long position) {
        Intrinsics.checkNotNullParameter(source, "");
        return this.delegate.coordinator.localPositionOf(source, position);
    }
}
