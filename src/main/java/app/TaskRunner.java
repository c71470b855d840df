/*
 * Declares access to a task, posting of runnables and an executor.
 */
package app;

import java.util.concurrent.Executor;

public interface TaskRunner {
    Task getTask();

    void post(Runnable runnable);

    Executor getExecutor();
}
