/*
 * Leaf node of a primitive-int stream tree that keeps its values in an int array, of which only
 * the first size entries are live. It has no children, so child access throws. Traversal, copy and
 * spliterator methods all work on the range 0 to size, directly or through IntNodeSupport and
 * MultiThreadWorkerCallback.
 */
package o;

import java.util.Arrays;

class IntArrayNode implements IntNode {
    final int[] elements;
    int size;

    /**
     * Preallocates room for j values with size 0; a j of 2147483639 or more is refused before
     * allocation, and a negative j passes the check but fails in the allocation.
     */
    IntArrayNode(long j) {
        if (j < 2147483639) {
            this.elements = new int[((int) j)];
            this.size = 0;
            return;
        }
        throw new IllegalArgumentException("Stream size exceeds max array size");
    }

    /**
     * Wraps the given array without copying and treats every entry as filled.
     */
    IntArrayNode(int[] iArr) {
        this.elements = iArr;
        this.size = iArr.length;
    }

    @Override
    public final IntNodeBase truncate(long j, long j2, ArrayFactory factory) {
        return IntNodeSupport.truncate(this, j, j2);
    }

    @Override
    public final PrimitiveSpliterator primitiveSpliterator() {
        return MultiThreadWorkerCallback.spliterator(this.elements, 0, this.size);
    }

    @Override
    public final IntSpliterator spliterator() {
        return MultiThreadWorkerCallback.spliterator(this.elements, 0, this.size);
    }

    @Override
    public final Object asPrimitiveArray() {
        int[] iArr = this.elements;
        int length = iArr.length;
        int i = this.size;
        // A full array is returned as is, so the caller shares it; otherwise it is trimmed, e.g.
        // length 8 with size 5 gives a new 5-element copy.
        return length == i ? iArr : Arrays.copyOf(iArr, i);
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final void copyInto(Object[] objArr, int i) {
        IntNodeSupport.copyBoxed(this, (Integer[]) objArr, i);
    }

    @Override
    public final ExtHubEventManager getChildNode(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object[] asArray(ArrayFactory factory) {
        return IntNodeSupport.toArray(this, factory);
    }

    @Override
    public final void forEach(BoxedConsumer consumer) {
        IntNodeSupport.forEachBoxed(this, consumer);
    }

    @Override
    public final IntNodeBase getChild(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void forEachInt(Object obj) {
        IntCallback callback = (IntCallback) obj;
        for (int i = 0; i < this.size; i++) {
            callback.accept(this.elements[i]);
        }
    }

    @Override
    public final long count() {
        return (long) this.size;
    }

    public String toString() {
        // The first number is the unused capacity, elements.length minus size, and the listing
        // shows the whole array including unfilled slots.
        return String.format("IntArrayNode[%d][%s]", Integer.valueOf(this.elements.length - this.size), Arrays.toString(this.elements));
    }

    @Override
    public final void copyPrimitives(int i, Object obj) {
        int[] iArr = (int[]) obj;
        // Copies the size live values into iArr starting at offset i; the target needs room for i
        // plus size entries or arraycopy throws.
        System.arraycopy(this.elements, 0, iArr, i, this.size);
    }
}
