package o;

/**
 * The owner of deferred search tasks (o/SearchTask.java): the context that tasks run for. A task
 * whose context was replaced before it ran is dropped (o/DeferredTask.java).
 */
public class TaskOwner {
    public volatile Object context;

    public TaskOwner(Object context) {
        this.context = context;
    }
}
