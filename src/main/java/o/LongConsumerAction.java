package o;

import java.util.function.LongConsumer;

/** A java.util.function.LongConsumer as a LongAction (o/LongActionConsumer.java's andThen unwraps it again). */
public final class LongConsumerAction implements LongAction {
    public final LongConsumer consumer;

    public LongConsumerAction(LongConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public LongAction link(LongAction other) {
        if (other == null) {
            throw new NullPointerException();
        }
        return new LongConsumerAction(consumer.andThen(other::accept));
    }

    @Override
    public void accept(long value) {
        consumer.accept(value);
    }
}
