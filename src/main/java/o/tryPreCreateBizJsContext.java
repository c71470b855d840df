/*
 * Adapts a java.util.function.ObjIntConsumer to setAppToWorker by forwarding each accept call,
 * object and int unchanged, to the wrapped consumer.
 */
package o;

import java.util.function.ObjIntConsumer;

public final class tryPreCreateBizJsContext implements setAppToWorker {
    public final ObjIntConsumer consumer;

    public tryPreCreateBizJsContext(ObjIntConsumer objIntConsumer) {
        this.consumer = objIntConsumer;
    }

    @Override
    public final void accept(Object obj, int i) {
        this.consumer.accept(obj, i);
    }
}
