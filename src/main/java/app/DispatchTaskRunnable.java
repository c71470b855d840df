/*
 * Carries one receiver and one pending task, so that running it on any thread or executor passes
 * the task to that receiver's handler.
 */
package app;

public final class DispatchTaskRunnable implements Runnable {
    public final TaskDispatcher.Receiver receiver;
    public final PendingTask task;

    public DispatchTaskRunnable(TaskDispatcher.Receiver receiver, PendingTask task) {
        this.receiver = receiver;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskDispatcher.Receiver receiver = this.receiver;
        PendingTask task = this.task;
        receiver.handler.handle(task);
    }
}
