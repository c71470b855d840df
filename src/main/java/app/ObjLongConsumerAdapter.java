/*
 * Forwards each accept(object, long) call unchanged to the ObjLongConsumer fixed at construction.
 */
package app;

import java.util.function.ObjLongConsumer;

public final class ObjLongConsumerAdapter implements ObjLongConsumer {
    public final ObjLongConsumer consumer;

    public ObjLongConsumerAdapter(ObjLongConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object target, long value) {
        this.consumer.accept(target, value);
    }
}
