package o;

/** The configuration of a deferred search task (o/SearchTask.java): the callback that takes its result. */
public final class TaskConfig {
    private TaskConfig() {
    }

    public interface Callback {
        void onTask(long id, Object context);
    }
}
