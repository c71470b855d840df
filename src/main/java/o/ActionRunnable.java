/*
 * Adapts an error callback to Runnable: running it calls the stored callback's onError with no
 * arguments, and the owning setup object is only kept in a field.
 */
package o;

public final class ActionRunnable implements Runnable {
    public final CaptureSessionSetup.ErrorCallback task;
    public final CaptureSessionSetup owner;

    @Override
    public final void run() {
        CaptureSessionSetup.ErrorCallback task = this.task;
        CaptureSessionSetup.ErrorKind error = CaptureSessionSetup.ErrorKind.SESSION_ERROR_SURFACE_NEEDS_RESET;
        task.onError();
    }

    public ActionRunnable(CaptureSessionSetup.ErrorCallback task, CaptureSessionSetup owner) {
        this.task = task;
        this.owner = owner;
    }
}
