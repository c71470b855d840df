/*
 * Slice stage that skips offset elements and keeps at most length of them, where a negative length
 * means no limit. Parallel evaluation takes one of three routes: an exact slice when the size is
 * known and the splitter carries characteristic 16384 (SUBSIZED), a clamped unordered splitter
 * when the stream is unordered, or a SliceComputation task otherwise. Sequential use wraps the
 * sink in SlicingSink.
 */
package app;

final class RangeStrategy extends StatefulStage {
    public static final int DEFAULT_FLAG;
    final long length;
    final long offset;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    final ResultNode evaluateParallel(ElementSplitter splitter, ArrayFactory factory, V8WorkerInitFinishedListener helper) {
        long size = helper.exactOutputSize(splitter);
        // A positive exact size together with SUBSIZED lets the slice be cut directly, without
        // running a task.
        if (size > 0 && splitter.hasCharacteristics(16384)) {
            return PipelineSupport.collect(helper, PipelineSupport.slice(helper.sourceShape(), splitter, this.offset, this.length), true);
        }
        // A mismatch with ORDERED's set bits means the stream is unordered, so any elements may
        // satisfy the slice.
        if ((OpFlag.ORDERED.preserveMask & helper.streamFlags()) != OpFlag.ORDERED.setBits) {
            return PipelineSupport.collect(this, clampRange((DoubleSplitter) helper.wrapSplitter(splitter), this.offset, this.length, size), true);
        }
        return (ResultNode) new SliceComputation(this, helper, splitter, factory, this.offset, this.length).invoke();
    }

    @Override
    final ElementSplitter evaluateParallelLazy(V8WorkerInitFinishedListener helper, ElementSplitter splitter) {
        long size = helper.exactOutputSize(splitter);
        if (size <= 0 || !splitter.hasCharacteristics(16384)) {
            if ((OpFlag.ORDERED.preserveMask & helper.streamFlags()) != OpFlag.ORDERED.setBits) {
                return clampRange((DoubleSplitter) helper.wrapSplitter(splitter), this.offset, this.length, size);
            }
            // The task's result node is turned back into a splitter for lazy consumption.
            return ((ResultNode) new SliceComputation(this, helper, splitter, new ArrayGenerator(11), this.offset, this.length).invoke()).splitter();
        }
        DoubleSplitter wrapped = (DoubleSplitter) helper.wrapSplitter(splitter);
        long skip = this.offset;
        long limit = this.length;
        // The fence is skip + limit, for example 5 + 10 = 15; a negative limit means no end, and a
        // sum that overflows to a negative value is also treated as no end.
        long fence = limit >= 0 ? skip + limit : Long.MAX_VALUE;
        if (fence < 0) {
            fence = Long.MAX_VALUE;
        }
        return new SlicedSplitter(wrapped, skip, fence);
    }

    RangeStrategy(V8WorkerInitFinishedListener helper, int flags, long offset, long length) {
        super(helper, flags);
        this.offset = offset;
        this.length = length;
    }

    private static DoubleSplitter clampRange(DoubleSplitter splitter, long skip, long limit, long size) {
        // When the size is known and covers the skip, the slice becomes a pure limit: for size
        // 100, skip 30 and limit 50, the result is skip 0, limit 50, while limit -1 gives 70. An
        // unknown size of -1 leaves skip and limit unchanged.
        if (skip <= size) {
            long remaining = size - skip;
            limit = limit >= 0 ? Math.min(limit, remaining) : remaining;
            skip = 0;
        }
        return new UnorderedSlicedSplitter(splitter, skip, limit);
    }

    @Override
    final ElementSink wrapSink(int flags, ElementSink sink) {
        return new SlicingSink(this, sink);
    }
}
