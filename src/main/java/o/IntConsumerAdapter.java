/*
 * Exposes an IntCallback as a java.util.function.IntConsumer, unwrapping adapters in andThen so
 * that chaining does not stack wrappers.
 */
package o;

import java.util.function.IntConsumer;

public final class IntConsumerAdapter implements IntConsumer {
    public final IntCallback delegate;

    public IntConsumerAdapter(IntCallback callback) {
        this.delegate = callback;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        this.delegate.accept(i);
    }

    @Override // java.util.function.IntConsumer
    public final IntConsumer andThen(IntConsumer intConsumer) {
        IntCallback other;
        IntCallback self = this.delegate;
        // A null argument is forwarded as null to the delegate's andThen.
        if (intConsumer == null) {
            other = null;
        } else if (intConsumer instanceof IntConsumerAdapter) {
            other = ((IntConsumerAdapter) intConsumer).delegate;
        } else {
            other = new WrappedIntConsumer(intConsumer);
        }
        IntCallback combined = self.andThen(other);
        if (combined == null) {
            return null;
        }
        // If the combined callback only wraps a plain IntConsumer, that consumer is returned
        // directly instead of being wrapped again.
        if (combined instanceof WrappedIntConsumer) {
            return ((WrappedIntConsumer) combined).consumer;
        }
        return new IntConsumerAdapter(combined);
    }
}
