/*
 * Runnable that does no work itself. run wraps its listener, the listener's context, the executor,
 * callback and id in a DeferredTask and submits that to the same executor.
 */
package o;

import java.util.concurrent.Executor;

public final class SearchTask implements Runnable {
    public final TaskOwner listener;
    public final Executor executor;
    public final long id;
    public final TaskConfig.Callback callback;

    @Override
    public final void run() {
        this.executor.execute(new DeferredTask(this.listener, this.listener.context, this.executor, this.callback, this.id));
    }

    public SearchTask(TaskOwner recognizer, Executor executor, long id, TaskConfig.Callback callback) {
        this.listener = recognizer;
        this.executor = executor;
        this.id = id;
        this.callback = callback;
    }
}
