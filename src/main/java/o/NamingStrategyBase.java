/*
 * Sink for double values that accepts both primitive and boxed doubles.
 */
package o;

import java.util.function.DoubleConsumer;

public interface NamingStrategyBase extends ValueSink, DoubleConsumer {
    @Override
    void accept(double d);

    void accept(Double d);
}
