package o;

/**
 * A double sink that also accepts a boxed Double.
 */
public interface NamingStrategyBase extends ValueSink, DoubleConsumerLink {
    @Override
    void accept(double d);

    void accept(Double d);
}
