package app;

import com.google.android.gms.tasks.Task;

/**
 * The owner of a compiled listener lambda (app/TaskCompleteListener.java (a Play services task's completion listener)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface TaskResultHandler {
    void handleResult(Task task);

    static void handleResult(TaskResultHandler owner, Task task) {
        owner.handleResult(task);
    }
}
