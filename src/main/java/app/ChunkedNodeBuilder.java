/*
 * Collects stream elements into a chunked buffer and serves them back as a leaf stream node,
 * acting as its own builder. begin clears the buffer and reserves room for the expected size,
 * acceptElement appends, end does nothing, and build returns this same object. Reading goes
 * through the inherited iteration methods or through toArray and copyInto, which copy the full
 * spine chunks in order, then the filled part of the current chunk. Only object elements are
 * accepted; int, long and double values are refused.
 */
package app;

final class ChunkedNodeBuilder extends ChunkedBuffer implements StreamNode, StreamNodeBuilder {
    @Override
    public final int childCount() {
        return 0;
    }

    @Override
    public final StreamNode build() {
        return this;
    }

    @Override
    public final StreamNode truncate(long from, long to, ArrayFactory factory) {
        return StreamNodes.truncateNode(this, from, to, factory);
    }

    @Override
    public final StreamNode child(int index) {
        // A leaf has no children, so every index is out of range.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void acceptElement(Object element) {
        super.acceptElement(element);
    }

    @Override
    public final ElementIterator elementIterator() {
        return super.elementIterator();
    }

    @Override
    public final void end() {
    }

    @Override
    public final boolean cancellationRequested() {
        return false;
    }

    @Override
    public final void forEachElement(ElementConsumer consumer) {
        super.forEachElement(consumer);
    }

    @Override
    public final void acceptLong(long value) {
        StreamNodes.rejectLong();
        throw null;
    }

    @Override
    public final void acceptDouble(double value) {
        StreamNodes.rejectDouble();
        throw null;
    }

    @Override
    public final void acceptInt(int value) {
        StreamNodes.rejectInt();
        throw null;
    }

    @Override
    public final void begin(long size) {
        clear();
        this.ensureCapacity(size);
    }

    @Override
    public final Object[] toArray(ArrayFactory factory) {
        long size = count();
        // Counts at or above 0x7FFFFFF7 are refused before the cast to int, which could otherwise
        // wrap to a negative or oversized length.
        if (size < 0x7FFFFFF7L) {
            Object[] array = (Object[]) factory.create((int)size);
            this.copyInto(array, 0);
            return array;
        }
        throw new IllegalArgumentException("Stream size exceeds max array size");
    }

    @Override
    public final void copyInto(Object[] array, int offset) {
        // Example: 10 elements at offset 5 need an array length of at least 15, so a 12-long array
        // throws.
        if (this.count() + (long)offset <= (long)array.length) {
            // a negative offset or an overflowing end index fails this check
            if (this.count() + (long)offset >= (long)offset) {
                int tail;
                if (this.spineIndex == 0) {
                    System.arraycopy(this.currentChunk, 0, array, offset, this.elementIndex);
                    return;
                }
                // Example: with spine chunks of 16 and 32, elementIndex 5 and offset 0, the copy
                // fills indexes 0-15, then 16-47, then 48-52.
                for (int i = 0; i < this.spineIndex; ++i) {
                    System.arraycopy(this.spine[i], 0, array, offset, this.spine[i].length);
                    offset += this.spine[i].length;
                }
                if (this.elementIndex > 0) {
                    tail = this.elementIndex;
                    System.arraycopy(this.currentChunk, 0, array, offset, tail);
                }
                return;
            }
        }
        throw new IndexOutOfBoundsException("does not fit");
    }
}
