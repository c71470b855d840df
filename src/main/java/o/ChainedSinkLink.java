package o;

import java.util.function.DoubleConsumer;

/** Two double consumers in a row: each value goes to the first, then to the next (the andThen of o/decodeFast.java, o/DoubleSinkWrapper.java, core/ForwardingDoubleSink.java). */
public final class ChainedSinkLink implements DoubleConsumer {
    private final DoubleConsumer first;
    private final DoubleConsumer next;

    public ChainedSinkLink(DoubleConsumer first, DoubleConsumer next) {
        if (next == null) {
            throw new NullPointerException();
        }
        this.first = first;
        this.next = next;
    }

    @Override
    public void accept(double value) {
        first.accept(value);
        next.accept(value);
    }
}
