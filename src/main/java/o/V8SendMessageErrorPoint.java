/*
 * Adapts a WorkerInitInjector to ToLongFunction by passing each applyAsLong call to the wrapped
 * instance unchanged.
 */
package o;

import java.util.function.ToLongFunction;

public final class V8SendMessageErrorPoint implements ToLongFunction {
    public final WorkerInitInjector injector;

    public V8SendMessageErrorPoint(WorkerInitInjector workerInitInjector) {
        this.injector = workerInitInjector;
    }

    @Override
    public final long applyAsLong(Object obj) {
        return this.injector.applyAsLong(obj);
    }
}
