package o;

import java.util.concurrent.Executor;

/**
 * A task reposted by o/SearchTask.java: it hands its id to the callback only while the owner's
 * context is still the one it was created for.
 */
public final class DeferredTask implements Runnable {
    private final TaskOwner owner;
    private final Object context;
    private final Executor executor;
    private final TaskConfig.Callback callback;
    private final long id;

    public DeferredTask(TaskOwner owner, Object context, Executor executor, TaskConfig.Callback callback, long id) {
        this.owner = owner;
        this.context = context;
        this.executor = executor;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void run() {
        if (owner.context == context) {
            callback.onTask(id, context);
        }
    }
}
