/*
 * Passes on only a window of a stream of longs: it drops the first skip values, then forwards up
 * to limit values, and a negative limit means no limit.
 */
package o;

final class SliceLongSink extends ChainedLongSink {
    private long skipRemaining;
    private long limitRemaining;
    private SliceSpec spec;

    SliceLongSink(SliceSpec spec, LongSink sink) {
        super (sink);
        this.spec = spec;
        this.skipRemaining = this.spec.skip;
        this.limitRemaining = this.spec.limit >= 0 ? this.spec.limit : Long.MAX_VALUE;
    }

    @Override
    public final void begin(long size) {
        downstream.begin(SliceMath.sizeAfterSlice(size, this.spec.skip, this.limitRemaining));
    }

    @Override
    public final void accept(long value) {
        // Values are dropped until skipRemaining reaches zero; for example, skip 2 and limit 1
        // with inputs 5, 6, 7, 8 forwards only 7.
        if ((this.skipRemaining == 0 ? (char) 3 : 'M') != 3) {
            this.skipRemaining--;
        } else if (this.limitRemaining > 0) {
            this.limitRemaining--;
            downstream.accept(value);
        }
    }

    @Override
    public final boolean cancellationRequested() {
        // Once the limit is used up, upstream is asked to stop sending.
        return this.limitRemaining == 0 || downstream.cancellationRequested();
    }
}
