/*
 * Carries out a scheduled camera reopen unless it was cancelled. The controller must still be
 * REOPENING, or an IllegalStateException with no message is thrown. If canReopen allows it, the
 * controller uses tryOpen(true); otherwise it uses forceOpen(true).
 */
package app;

public final class ReopenCameraRunnable implements Runnable {
    public final CameraController.StateCallback.ReopenTask task;

    @Override
    public final void run() {
        CameraController.StateCallback.ReopenTask task = this.task;
        // A cancelled task does nothing, not even the state check.
        if (!task.cancelled) {
            if (task.callback.controller.state == CameraController.State.REOPENING) {
                if (task.callback.canReopen()) {
                    task.callback.controller.tryOpen(true);
                    return;
                } else {
                    task.callback.controller.forceOpen(true);
                    return;
                }
            } else {
                throw new IllegalStateException((String) null);
            }
        }
    }

    public ReopenCameraRunnable(CameraController.StateCallback.ReopenTask task) {
        this.task = task;
    }
}
