/*
 * Adapts an ObjDoubleConsumer to setAppxJsContextReady, passing each write(value, d) call
 * unchanged to the wrapped consumer's accept.
 */
package o;

import java.util.function.ObjDoubleConsumer;

public final class postMessageByMessageChannel implements setAppxJsContextReady {
    public final ObjDoubleConsumer consumer;

    public postMessageByMessageChannel(ObjDoubleConsumer objDoubleConsumer) {
        this.consumer = objDoubleConsumer;
    }

    @Override
    public final void write(Object value, double d) {
        this.consumer.accept(value, d);
    }
}
