/*
 * Buffers doubles passed to accept in a fixed array of 128 slots, filled in order at index. write
 * then replays the first count values in order to a DoubleConsumer sink. andThen wraps this object
 * and the next consumer in a ChainedSinkLink.
 */
package o;

import java.util.function.DoubleConsumer;

final class decodeFast extends decimalValue implements DoubleConsumer {

    private double[] values = new double[128];

    @Override // o.DoubleConsumerLink
    public final DoubleConsumer andThen(DoubleConsumer next) {
        return new ChainedSinkLink(this, next);
    }

    @Override // o.DoubleConsumerLink
    public final void accept(double d) {
        // index is post-incremented, so the buffer holds at most 128 values. A 129th accept throws
        // ArrayIndexOutOfBoundsException.
        this.values[this.index++] = d;
    }

    @Override
    final void write(Object sink, long count) {
        DoubleConsumer consumer = (DoubleConsumer) sink;
        long next = (long) 0;
        while (true) {
            long position = next;
            if (position < count) {
                // count must not exceed 128. Slots at or beyond index still hold 0.0 or older
                // values.
                consumer.accept(this.values[(int) position]);
                next = 1 + position;
            } else {
                return;
            }
        }
    }
}
