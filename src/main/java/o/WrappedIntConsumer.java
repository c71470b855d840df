package o;

import java.util.function.IntConsumer;

/** A java.util.function.IntConsumer as an IntCallback (o/IntConsumerAdapter.java unwraps it again). */
public final class WrappedIntConsumer implements IntCallback {
    public final IntConsumer consumer;

    public WrappedIntConsumer(IntConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void accept(int value) {
        consumer.accept(value);
    }

    @Override
    public IntCallback andThen(IntCallback other) {
        if (other == null) {
            throw new NullPointerException();
        }
        return new WrappedIntConsumer(consumer.andThen(other::accept));
    }
}
