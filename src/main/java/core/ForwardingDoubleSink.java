/*
 * A sink stage that forwards each primitive double to a downstream EventPayload and refuses int
 * and long input. The read field chooses how the double is passed on: a nonzero value calls
 * target.read directly, while zero first casts the target to DoubleReceiver. begin and end do
 * nothing, boxed values go through SinkDefaults, and read() always returns false.
 */
package core;

public final class ForwardingDoubleSink implements SinkStage {
    private int read;
    private EventPayload target;

    public ForwardingDoubleSink(EventPayload o1, int i) {
        read = i;
        target = o1;
    }

    @Override
    public final EventPayload andThenDouble(EventPayload o1) {
        int mode = read;
        if (mode != 0) {
            // Both branches build the same ChainedSinkLink, so mode does not change the result
            // here.
            return new ChainedSinkLink(this, o1);
        }
        return new ChainedSinkLink(this, o1);
    }

    @Override
    public final void begin(long j) {}

    @Override
    public final void accept(Object obj) {
        int mode = read;
        SinkDefaults.read(this, obj);
    }

    @Override
    public final void acceptInt(int i) {
        int mode = read;
        SinkDefaults.rejectInt();
        // This line runs only if rejectInt returns normally, and throwing null raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public final ElementConsumer andThen(ElementConsumer o1) {
        int mode = read;
        if (mode != 0) {
            return new ComposedConsumer(0, this, o1);
        }
        return new ComposedConsumer(0, this, o1);
    }

    @Override
    public final void end() {}

    @Override
    public final void acceptLong(long j) {
        int mode = read;
        SinkDefaults.rejectLong();
        throw null;
    }

    @Override
    public final void read(double d) {
        int mode = read;
        if (mode != 0) {
            target.read(d);
            return;
        }
        ((DoubleReceiver) target).read(d);
    }

    @Override
    public final void read(Double d) {
        int mode = read;
        // A boxed Double is handed to SinkDefaults.write together with this sink.
        SinkDefaults.write(this, d);
    }

    @Override
    public final boolean read() {
        return false;
    }
}
