/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. execute
 * wraps each runnable in a SerialTask and queues it, and hands the head of the queue to the
 * executor if nothing is active. When a SerialTask finishes, even by throwing, it polls the next
 * task and submits it, so tasks from this queue don't overlap. Every change to the queue and to
 * active happens under lock.
 */
package app;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements TaskQueueExecutor {
    /**
     * The task currently handed to the executor, or null when idle; guarded by lock.
     */
    Runnable active;
    final Executor executor;
    final ArrayDeque<SerialTask> tasks;
    final Object lock;

    static final class SerialTask implements Runnable {
        final SerialExecutor owner;
        final Runnable task;

        SerialTask(SerialExecutor serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } finally {
                // Hand the next queued task to the underlying executor.
                synchronized (this.owner.lock) {
                    SerialExecutor serialExecutor = this.owner;
                    serialExecutor.active = serialExecutor.tasks.poll();
                    SerialExecutor current = this.owner;
                    if (current.active != null) {
                        current.executor.execute(current.active);
                    }
                }
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask(this, runnable));
            // A task is started here only when none is active; otherwise the running SerialTask
            // picks this one up when it finishes.
            if (this.active == null) {
                Runnable poll = this.tasks.poll();
                this.active = poll;
                if (poll != null) {
                    this.executor.execute(poll);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingTasks() {
        boolean pending;
        synchronized (this.lock) {
            // Counts only queued tasks, not the active one, so a single running task with an empty
            // queue reports false.
            pending = !this.tasks.isEmpty();
        }
        return pending;
    }
}
