/*
 * Adapts a DoubleConsumer to EventPayload: read forwards each double to it, and
 * IconCompatParcelizer chains two payloads with DoubleConsumer.andThen, unwrapping a
 * DoubleConsumerAdapter result back to the payload it wraps.
 */
package o;

import java.util.function.DoubleConsumer;

public final class trueify implements EventPayload {
    public final DoubleConsumer write;

    public trueify(DoubleConsumer doubleConsumer) {
        this.write = doubleConsumer;
    }

    @Override // o.EventPayload
    public final EventPayload IconCompatParcelizer(EventPayload eventPayload) {
        DoubleConsumer doubleConsumer;
        if (eventPayload == null) {
            doubleConsumer = null;
        } else {
            if (eventPayload instanceof trueify) {
                doubleConsumer = ((trueify) eventPayload).write;
            } else {
                doubleConsumer = new DoubleConsumerAdapter(eventPayload);
            }
        }
        DoubleConsumer andThen = this.write.andThen(doubleConsumer);
        if (andThen == null) {
            return null;
        }
        if (andThen instanceof DoubleConsumerAdapter) {
            return ((DoubleConsumerAdapter) andThen).write;
        }
        return new trueify(andThen);
    }

    @Override // o.EventPayload
    public final void read(double d) {
        this.write.accept(d);
    }
}
