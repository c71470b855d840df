package o;

import java.util.function.LongConsumer;

/**
 * Adapts a LongAction to java.util.function.LongConsumer, so both accepting values and chaining go
 * through the wrapped action.
 */
public final class LongActionConsumer implements LongConsumer {
    public final LongAction action;

    @Override // java.util.function.LongConsumer
    public final LongConsumer andThen(LongConsumer longConsumer) {
        // A LongActionConsumer is unwrapped to its action, any other consumer is wrapped in
        // LongConsumerAction, and a null argument reaches link as null.
        LongAction linked = this.action.link(longConsumer == null ? null : longConsumer instanceof LongActionConsumer ? ((LongActionConsumer) longConsumer).action : new LongConsumerAction(longConsumer));
        if (linked == null) {
            return null;
        }
        // A LongConsumerAction result is unwrapped to its consumer, which avoids wrapping a plain
        // consumer twice; a null link result is returned as null.
        return linked instanceof LongConsumerAction ? ((LongConsumerAction) linked).consumer : new LongActionConsumer(linked);
    }

    public LongActionConsumer(LongAction action) {
        this.action = action;
    }

    @Override // java.util.function.LongConsumer
    public final void accept(long value) {
        this.action.accept(value);
    }
}
