package app;

import java.util.concurrent.Executor;

/** An executor that queues its tasks and tells whether any wait (written from app.SerialExecutor, its one implementation). */
public interface TaskQueueExecutor extends Executor {
    boolean hasPendingTasks();
}
