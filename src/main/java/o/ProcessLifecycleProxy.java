/*
 * Long-valued stream node that holds no elements. Both child getters throw
 * IndexOutOfBoundsException for any index, the spliterators come from emptySpliterator, and the
 * primitive array is NodeSupport.EMPTY_ARRAY. Copying and iteration go through NodeSupport's
 * boxing helpers, so copyInto needs a Long[] target or the cast fails.
 */
package o;

final class ProcessLifecycleProxy extends EmptyNodeBase implements LongNode {
    @Override
    public final void copyInto(Object[] array, int i) {
        NodeSupport.copyBoxed(this, (Long[]) array, i);
    }

    @Override
    public final StreamNode getChild(int i) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final StreamNode truncate(long from, long to, ArrayGenerator generator) {
        return NodeSupport.truncateNode(this, from, to);
    }

    @Override
    public final ElementSpliterator spliterator() {
        return MultiThreadWorkerCallback.emptySpliterator();
    }

    @Override
    public final void forEach(ElementConsumer consumer) {
        NodeSupport.forEachBoxed(this, consumer);
    }

    @Override
    public final ResultToken primitiveSpliterator() {
        return MultiThreadWorkerCallback.emptySpliterator();
    }

    @Override
    public final Object asPrimitiveArray() {
        return NodeSupport.EMPTY_ARRAY;
    }

    @Override
    public final ExtHubEventManager getPrimitiveChild(int i) {
        throw new IndexOutOfBoundsException();
    }
}
