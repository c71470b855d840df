/*
 * Splits a LongChunkBuffer of long[] chunks into ranges. newSpliterator makes sub-ranges over the
 * same buffer, arraySpliterator covers one array slice, and acceptAt feeds one element to a
 * LongSink. The boxed consumer methods delegate to shared helpers.
 */
package o;

final class EnumDeserializer extends ChunkedSpliterator implements LongSpliterator {
    private LongChunkBuffer task;
    @Override
    public final boolean tryAdvance(ValueConsumer consumer) {
        return SubPackageBridgeExtension$ResultDispatchFuture.tryAdvanceBoxed(this, consumer);
    }
    @Override
    final void acceptAt(int index, Object array, Object sink) {
        long[] values = (long[]) array;
        LongSink target = (LongSink) sink;
        long value = values[index];
        target.accept(value);
    }
    EnumDeserializer(LongChunkBuffer task, int start, int end, int startOffset, int endOffset) {
        super(task, start, end, startOffset, endOffset);
        this.task = task;
    }
    @Override
    public final void forEachRemaining(ValueConsumer consumer) {
        SubPackageBridgeExtension$ResultDispatchFuture.forEachBoxed(this, consumer);
    }
    @Override
    final PrimitiveSpliterator newSpliterator(int start, int end, int startOffset, int endOffset) {
        return new EnumDeserializer(task, start, end, startOffset, endOffset);
    }
    @Override
    final PrimitiveSpliterator arraySpliterator(Object array, int offset, int length) {
        long[] values = (long[]) array;
        // The helper takes an end index, so length is added to offset.
        return MultiThreadWorkerCallback.spliterator(values, offset, length + offset);
    }
}
