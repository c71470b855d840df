package o;

import java.util.function.DoubleConsumer;

/**
 * Stage that passes double values on to a {@link DoubleConsumer}.
 */
final class DoubleSinkStage extends ExtHubLoggerImpl implements NamingStrategyBase {
    private DoubleConsumer consumer;

    DoubleSinkStage(DoubleConsumer doubleConsumerLink, boolean isExceptional) {
        super(isExceptional);
        this.consumer = doubleConsumerLink;
    }

    /**
     * Creates a chain of this stage and the given link.
     *
     * @param downstream the next link
     * @return the chained link
     */
    @Override
    public final DoubleConsumer andThen(DoubleConsumer downstream) {
        return new DoubleSinkChain(this, downstream);
    }

    /**
     * Handles a value given as an object.
     *
     * @param consumed the value
     */
    @Override
    public final void acceptObject(Object consumed) {
        DoubleConsumerDefaults.acceptObject(this, consumed);
    }

    /**
     * Passes the value to the wrapped link.
     *
     * @param value the value
     */
    @Override
    public final void accept(double value) {
        this.consumer.accept(value);
    }

    /**
     * Handles a boxed value.
     *
     * @param consumed the value
     */
    @Override
    public final void acceptBoxed(Double consumed) {
        DoubleConsumerDefaults.acceptBoxed(this, consumed);
    }
}
