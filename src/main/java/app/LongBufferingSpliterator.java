/*
 * Specializes BufferingSpliterator for long elements: one-at-a-time reads push pipeline output
 * into a LongChunkBuffer and read it back by index, while a full drain with nothing buffered
 * pushes every element straight into the caller's sink. Split methods reuse the parent split and
 * cast its result.
 */
package app;

final class LongBufferingSpliterator
extends BufferingSpliterator
implements LongSpliterator {
    @Override
    public final PrimitiveSpliterator splitPrimitive() {
        return (LongSpliterator)super.split();
    }

    LongBufferingSpliterator(StagePipeline stagePipeline, SwitchingSupplier switchingSupplier, boolean bl) {
        super(stagePipeline, switchingSupplier, bl);
    }

    private LongBufferingSpliterator(StagePipeline stagePipeline, BaseSpliterator baseSpliterator, boolean bl) {
        super(stagePipeline, baseSpliterator, bl);
    }

    @Override
    final BufferingSpliterator wrap(BaseSpliterator baseSpliterator) {
        return new LongBufferingSpliterator(this.pipeline, baseSpliterator, this.parallel);
    }

    @Override
    public final boolean advanceWith(Object object) {
        return this.advance((LongSink)object);
    }

    @Override
    public final boolean advanceWith(ElementConsumer object) {
                return SpliteratorAdapters.advanceBoxed(this, object);
    }

    @Override
    public final LongSpliterator splitLong() {
        return (LongSpliterator)super.split();
    }

    @Override
    final void initTraversal() {
        LongChunkBuffer chunkBuffer;
        // The buffer, the sink wrapping it and the pusher are set together, so advance reads from
        // the same buffer the sink is built on.
        this.buffer = chunkBuffer = new LongChunkBuffer();
        this.bufferSink = super.pipeline.wrapSink(new SwitchingConsumer(chunkBuffer, 0));
        this.pusher = new SwitchingSupplier(7, this);
    }

    @Override
    public final boolean advance(LongSink longSink) {
        boolean bl = this.advanceBuffered();
        if (bl) {
            LongChunkBuffer chunkBuffer = (LongChunkBuffer)this.buffer;
            // While the buffer is still on its first chunk, nextIndex indexes currentChunk
            // directly; otherwise the chunk's start is subtracted, so index 10 in a chunk starting
            // at 8 reads slot 2.
            long l = this.nextIndex;
            int chunk = chunkBuffer.chunkOf(l);
            longSink.accept(chunkBuffer.chunkIndex == 0 && chunk == 0
                    ? ((long[])chunkBuffer.currentChunk)[(int)l]
                    : ((long[][])chunkBuffer.chunks)[chunk][(int)(l - chunkBuffer.chunkStarts[chunk])]);
        }
        return bl;
    }

    @Override
    public final void drainWith(Object object) {
        this.drain((LongSink)object);
    }

    @Override
    public final void drainWith(ElementConsumer elementConsumer) {
        SpliteratorAdapters.drainBoxed(this, elementConsumer);
    }

    @Override
    public final void drain(LongSink longSink) {
        // Once traversal has begun or finished, the rest is replayed through advance; otherwise
        // the pipeline pushes the whole source into the sink in one pass and marks the spliterator
        // finished.
        if (this.buffer != null || this.finished) {
            while (this.advance(longSink)) continue;
            return;
        }
        super.init();
        StagePipeline stagePipeline = this.pipeline;
        SwitchingConsumer switchingConsumer = new SwitchingConsumer(longSink, 1);
        stagePipeline.pushAll(this.spliterator, switchingConsumer);
        this.finished = true;
    }
}
