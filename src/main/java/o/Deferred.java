package o;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A delivery that waits for a load's result (DEVELOPERS.md step 3, from o/LoadHolder$1.java): it hands the result
 * to its receiver on the given executor, unless it was cancelled first.
 */
public final class Deferred {
    private final Consumer<ResultValue> receiver;
    private volatile boolean cancelled;

    public Deferred(Consumer<ResultValue> receiver) {
        this.receiver = receiver;
    }

    public void dispatch(Executor executor, ResultValue value) {
        if (cancelled) {
            return;
        }
        executor.execute(() -> {
            if (!cancelled) {
                receiver.accept(value);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
