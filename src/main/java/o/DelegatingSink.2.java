/*
 * Abstract sink that forwards finish and isActive to a wrapped target, routes object and Integer
 * emission through SinkSupport, and wraps event and stream observers so they are tied to this
 * sink. Long and double values are never emitted and go to SinkSupport failure helpers instead.
 */
package o;

public abstract class DelegatingSink implements PropertyNamingStrategy {
    /**
     * Target that finish and isActive delegate to; subclasses can reach it directly.
     */
    protected final SinkTarget delegate;

    public DelegatingSink(SinkTarget target) {
        this.delegate = target;
    }

    @Override
    public final void emit(Object obj) {
        SinkSupport.emit(this, obj);
    }

    @Override
    public final EventObserver wrapEventObserver(EventObserver observer) {
        // The wrapper gets index 0 and a reference back to this sink.
        return new IndexedEventObserver(0, this, observer);
    }

    @Override
    public final StreamObserver wrapStreamObserver(StreamObserver observer) {
        return new SinkStreamObserver(this, observer);
    }

    @Override
    public void finish() {
        this.delegate.finish();
    }

    @Override
    public final void emitLong(long value) {
        // Long values are rejected through this helper rather than forwarded.
        SinkSupport.failOnLong();
        throw null;
    }

    @Override
    public final void emitInteger(Integer value) {
        SinkSupport.emitInteger(this, value);
    }

    @Override
    public final void emitDouble(double value) {
        // Double values are rejected the same way as longs.
        SinkSupport.failOnDouble();
        throw null;
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }
}
