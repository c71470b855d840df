/*
 * Joins two int nodes as the children of a PairNode and hands copying, truncation and iteration to
 * the IntNodes helpers, adding int-typed element views and a primitive array factory.
 */
package o;

final class ExtHubLifecycle extends PairNode implements IntNode {
    @Override
    public final void copyInto(Object[] target, int offset) {
        // The cast means target must really be an Integer[]; a plain Object[] throws
        // ClassCastException here.
        IntNodes.copyBoxed(this, (Integer[]) target, offset);
    }

    @Override
    public final SlicedNode truncate(long from, long to, ArrayFactory factory) {
        // The factory argument is not passed on; IntNodes.truncate works from the from and to
        // positions alone.
        return IntNodes.truncate(this, from, to);
    }

    @Override
    public final ElementSource elements() {
        return new IntNodeSource(this);
    }

    @Override
    public final IntElementSource intElements() {
        // Returns the same IntNodeSource type as elements(), so both views walk the node the same
        // way.
        return new IntNodeSource(this);
    }

    @Override
    public final Object newArray(int size) {
        // Builds a primitive int array rather than a boxed one, matching the int elements this
        // node holds.
        return new int[size];
    }

    @Override
    public final void forEach(ElementConsumer consumer) {
        IntNodes.forEach(this, consumer);
    }

    ExtHubLifecycle(IntNode left, IntNode right) {
        super(left, right);
    }
}
