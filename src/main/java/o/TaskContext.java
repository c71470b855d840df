package o;

/**
 * The configuration actions' shared task context: the one instance that each o/BaseActionTask.java holds softly
 * while it runs (o/ConfigActionTask.java names it ActionRequestManager). Written from that caller
 * (DEVELOPERS.md step 3): no member of it is called.
 */
public final class TaskContext {
    private static final TaskContext INSTANCE = new TaskContext();

    private TaskContext() {
    }

    public static TaskContext getInstance() {
        return INSTANCE;
    }
}
