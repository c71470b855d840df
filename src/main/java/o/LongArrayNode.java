/*
 * Serves as both the builder and the finished leaf node for long values, kept in the inherited
 * spined buffer: start resets and sizes the buffer, acceptLong appends, and build or buildLong
 * return the same object without copying. It has no children, and boxed access, slicing and array
 * conversion go through LongNodeDefaults.
 */
package o;

final class LongArrayNode extends SpinedLongBuffer implements LongNode, LongNodeBuilder {
    @Override
    public final void copyIntoBoxed(Object[] array, int offset) {
        LongNodeDefaults.copyIntoBoxed(this, (Long[]) array, offset);
    }

    @Override
    public final Node child(int i) {
        // As a leaf, childCount is 0, so every index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int childCount() {
        return 0;
    }

    @Override
    public final Node slice(long from, long to, ArrayFactory factory) {
        return LongNodeDefaults.slice(this, from, to);
    }

    @Override
    public final void start(long size) {
        // Earlier contents are cleared before capacity is reserved, so a reused builder starts
        // from an empty buffer.
        clear();
        ensureCapacity(size);
    }

    @Override
    public final void forEachBoxed(Object consumer) {
        LongNodeDefaults.forEachBoxed(this, consumer);
    }

    @Override
    public final Cursor cursor() {
        return super.longCursor();
    }

    @Override
    public final void acceptInt(int i) {
        // Only long elements are accepted; int and double input goes to the rejecting helpers in
        // LongNodeDefaults.
        LongNodeDefaults.rejectInt();
        throw null;
    }

    @Override
    public final PrimitiveCursor primitiveCursor() {
        return super.longCursor();
    }

    @Override
    public final LongCursor longCursor() {
        return super.longCursor();
    }

    @Override
    public final LongNode buildLong() {
        return this;
    }

    @Override
    public final Object toPrimitiveArray() {
        return (long[]) super.toPrimitiveArray();
    }

    @Override
    public final PrimitiveNode primitiveChild(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final ElementConsumer chain(ElementConsumer after) {
        return new ForwardingConsumer(0, this, after);
    }

    @Override
    public final void finish() {}

    @Override
    public final void acceptLong(long value) {
        super.acceptLong(value);
    }

    @Override
    public final void forEachLong(Object consumer) {
        super.forEachLong((LongElementConsumer) consumer);
    }

    @Override
    public final Object[] toArray(ArrayFactory factory) {
        return LongNodeDefaults.toArray(this, factory);
    }

    @Override
    public final void acceptDouble(double d) {
        LongNodeDefaults.rejectDouble();
        throw null;
    }

    @Override
    public final boolean shouldStop() {
        // Never asks the upstream to stop early.
        return false;
    }

    @Override
    public final Node build() {
        return this;
    }

    @Override
    public final void copyInto(int offset, Object array) {
        super.copyInto(offset, (long[]) array);
    }

    @Override
    public final void acceptBoxed(Long value) {
        LongNodeDefaults.acceptBoxed(this, value);
    }
}
