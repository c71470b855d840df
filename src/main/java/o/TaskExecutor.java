package o;

/**
 * Subclasses decide on which thread execute and post run the given Runnable.
 */
public abstract class TaskExecutor {
    public abstract void execute(Runnable runnable);

    public abstract boolean isMainThread();

    public abstract void post(Runnable runnable);
}
