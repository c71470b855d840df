/*
 * Passes the completion setter from FutureBridge to a CaptureCallback by storing it in
 * captureCompleter, and returns a label string for the future.
 */
package app;

public final class CaptureFutureAttacher implements FutureBridge.Attacher {
    public final CaptureCallback callback;

    public CaptureFutureAttacher(CaptureCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object attach(FutureBridge.Setter setter) {
        this.callback.captureCompleter = setter;
        return "CaptureCompleteFuture";
    }
}
