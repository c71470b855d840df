/*
 * Sink for int values that accepts both primitive and boxed integers.
 */
package o;

import java.util.function.IntConsumer;

public interface PropertyNamingStrategy extends ValueSink, IntConsumer {
    @Override
    void accept(int i);

    void accept(Integer num);
}
