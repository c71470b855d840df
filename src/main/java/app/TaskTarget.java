package app;

/**
 * The owner of a compiled listener lambda (app/TaskTargetRunnable.java (a Runnable)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface TaskTarget {
    void execute();

    static void execute(TaskTarget owner) {
        owner.execute();
    }
}
