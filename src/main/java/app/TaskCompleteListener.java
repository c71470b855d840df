/*
 * Receives a Task's completion callback and hands the task, together with the handler given at
 * construction, to `TaskResultHandler.handleResult`.
 */
package app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    private static int branchState = 1;
    private static int branchSeed;
    private TaskResultHandler handler;

    public TaskCompleteListener(TaskResultHandler handler) {
        this.handler = handler;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Updates the shared static counters, each kept in 0..127 by the modulo; the handler call
        // does not depend on them.
        int i = branchSeed + 57;
        branchState = i % 128;
        int parity = i % 2;
        // The handler is passed as an argument to a static method, so a null handler is forwarded
        // as null.
        TaskResultHandler.handleResult(this.handler, task);
        int next = branchSeed + 81;
        branchState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((TaskCompleteListener) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
