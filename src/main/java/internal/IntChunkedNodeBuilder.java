/*
 * Collects ints into an IntChunkedBuffer and then serves as the finished node itself: begin resets
 * and presizes the buffer, accept(int) appends, end does nothing, and build or buildIntNode return
 * this same object. As a node it is a leaf with no children. Its boxed or Object-typed operations
 * either delegate to IntNodeDefaults or cast their argument to the int-specific forms of the
 * buffer.
 */
package internal;

final class IntChunkedNodeBuilder extends IntChunkedBuffer implements IntElementNode, IntNodeBuilder {

    @Override
    public final Object asPrimitiveArray() {
        // The buffer's array is cast to int[]; any other array type would fail here with a
        // ClassCastException.
        return (int[]) super.asPrimitiveArray();
    }

    @Override
    public final void end() {
    }

    @Override
    public final ElementNode build() {
        return this;
    }

    @Override
    public final ElementNode getChild(int i) {
        // Leaf node: getChildCount is 0, so every index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void copyInto(Object[] array, int offset) {
        // Only an Integer[] is accepted; any other Object[] type throws a ClassCastException at
        // the cast.
        IntNodeDefaults.copyInto(this, (Integer[]) array, offset);
    }

    @Override
    public final boolean cancellationRequested() {
        return false;
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final void accept(int n) {
        super.accept(n);
    }

    @Override
    public final ElementNode truncate(long from, long to, ArrayGenerator generator) {
        return IntNodeDefaults.truncate(this, from, to);
    }

    @Override
    public final void begin(long size) {
        // clear comes first so that a reused builder starts empty; the size hint is then passed to
        // ensureCapacity before any accept.
        clear();
        ensureCapacity(size);
    }

    @Override
    public final void accept(long value) {
        IntNodeDefaults.failAcceptLong();
        throw null;
    }

    @Override
    public final void accept(double d) {
        IntNodeDefaults.failAcceptDouble();
        throw null;
    }

    @Override
    public final SplittableIterator splittableIterator() {
        return super.intSplittableIterator();
    }

    @Override
    public final PrimitiveSplittableIterator primitiveSplittableIterator() {
        return super.intSplittableIterator();
    }

    @Override
    public final IntSplittableIterator intSplittableIterator() {
        return super.intSplittableIterator();
    }

    @Override
    public final IntElementNode buildIntNode() {
        return this;
    }

    @Override
    public final PrimitiveElementNode getPrimitiveChild(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final ValueConsumer andThen(ValueConsumer consumer) {
        return new ChainedConsumer(0, this, consumer);
    }

    @Override
    public final void accept(Integer num) {
        IntNodeDefaults.accept(this, num);
    }

    @Override
    public final void forEach(Object consumer) {
        // The caller must pass an IntValueConsumer; anything else fails the cast.
        super.forEach((IntValueConsumer) consumer);
    }

    @Override
    public final void forEachBoxed(Object consumer) {
        IntNodeDefaults.forEachBoxed(this, consumer);
    }

    @Override
    public final Object[] asArray(ArrayGenerator generator) {
        return IntNodeDefaults.asArray(this, generator);
    }

    @Override
    public final void copyInto(int offset, Object array) {
        super.copyInto(offset, (int[]) array);
    }
}
