/*
 * Sends each long to two LongSink instances in a fixed order. then() wraps the current chain as
 * the first sink, so sinks receive values in the order they were attached.
 */
package o;

// Forwards every value to two sinks, first to second.
public final class ChainedSink implements LongSink {
    private LongSink first;
    private LongSink second;

    public ChainedSink(LongSink context, LongSink second) {
        first = context;
        this.second = second;
    }

    @Override
    public final LongSink then(LongSink context) {
        return new ChainedSink(this, context);
    }

    @Override
    public final void accept(long l) {
        LongSink context = first;
        LongSink second = this.second;
        // If the first sink throws, the second never receives the value.
        context.accept(l);
        second.accept(l);
    }
}
