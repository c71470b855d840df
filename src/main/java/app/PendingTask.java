package app;

/** A task waiting for its handler (written from app.DispatchTaskRunnable, which hands it to a TaskDispatcher.Receiver's handler). */
public interface PendingTask {
}
