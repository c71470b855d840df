package app;

/**
 * Joins two child nodes so they behave as one sequence: left elements first, then right.
 */
abstract class ConcatNode extends BinaryNode implements StreamNode {
    ConcatNode(StreamNode left, StreamNode right) {
        super(left, right);
    }

    @Override
    public final void forEach(Object consumer) {
        ((StreamNode) this.left).forEach(consumer);
        ((StreamNode) this.right).forEach(consumer);
    }

    @Override
    public final void copyInto(int offset, Object array) {
        ((StreamNode) this.left).copyInto(offset, array);
        ((StreamNode) this.right).copyInto(offset + ((int) ((StreamNode) this.left).count()), array);
    }

    @Override
    public final Object[] asArray(ArrayGenerator generator) {
        return StreamNodes.toArray(this, generator);
    }

    @Override
    public final Object asPrimitiveArray() {
        long size = count();
        // Refuses any size of 2147483639 or more, because that is above the array limit used here.
        if (size >= 2147483639) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        Object array = newArray((int) size);
        copyInto(0, array);
        return array;
    }

    @Override
    public final String toString() {
        // Nodes with 32 or more elements print only the class name and count instead of their
        // children.
        return count() < 32 ? String.format("", getClass().getName(), this.left, this.right) : String.format("%s[size=%d]", getClass().getName(), Long.valueOf(count()));
    }
}
