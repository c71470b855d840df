/*
 * Abstract base for sinks that pass cancellation checks and end signals to a wrapped StreamSink
 * and route Object and Double values through StreamHelper. int and long values are rejected: the
 * helper call is followed by throw null, so those two accept methods never return normally.
 */
package app;

import java.util.function.DoubleConsumer;

public abstract class BaseWriter implements NamingStrategyBase {
    /**
     * The downstream sink; cancellationRequested and end delegate to it.
     */
    protected final StreamSink structure;

    public BaseWriter(StreamSink streamSink) {
        this.structure = streamSink;
    }

    @Override
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumerLink) {
        return new DoubleSinkChain(this, doubleConsumerLink);
    }

    @Override
    public final ValueConsumer andThen(ValueConsumer consumer) {
        return new ChainedConsumer(0, this, consumer);
    }

    @Override
    public final void accept(int value) {
        StreamHelper.rejectInt();
        // throw null makes the method end in an exception even if the helper call returns.
        throw null;
    }

    @Override
    public final void accept(Object obj) {
        StreamHelper.acceptObject(this, obj);
    }

    @Override
    public final void accept(Double d) {
        StreamHelper.acceptDouble(this, d);
    }

    @Override
    public final void accept(long value) {
        StreamHelper.rejectLong();
        throw null;
    }

    @Override
    public boolean cancellationRequested() {
        return this.structure.cancellationRequested();
    }

    @Override
    public void end() {
        this.structure.end();
    }
}
