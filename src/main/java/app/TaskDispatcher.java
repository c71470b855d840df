package app;

/** Hands pending tasks to their handler (written from app.DispatchTaskRunnable: `receiver.handler.handle(task)`). */
public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    /** What handles a pending task. */
    public interface Handler {
        void handle(PendingTask task);
    }

    /** The receiving end of a dispatch: its handler takes each task. */
    public static final class Receiver {
        public final Handler handler;

        public Receiver(Handler handler) {
            this.handler = handler;
        }
    }
}
