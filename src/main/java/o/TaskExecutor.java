/*
 * Abstract executor that can also post runnables and report idleness and main-thread status;
 * subclasses supply all behaviour.
 */
package o;

import java.util.concurrent.Executor;

public abstract class TaskExecutor implements Executor {
    public abstract void execute(Runnable runnable);

    public abstract boolean isIdle();

    public abstract boolean isMainThread();

    public abstract void post(Runnable runnable);
}
