/*
 * Accepts capture requests for a CaptureStage on the main thread, one at a time. A request must
 * carry exactly one capture id and is refused while another is still pending. ImageInputListener
 * clears currentRequest once the matching image has been sent on.
 */
package app;

import android.os.Looper;

public final class RequestInputListener implements ValueConsumer {
    public final CaptureStage stage;

    public RequestInputListener(CaptureStage stage) {
        this.stage = stage;
    }

    @Override
    public final void accept(Object value) {
        CaptureStage captureStage = this.stage;
        CaptureRequest request = (CaptureRequest) value;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (request.captureIds.size() != 1) {
            throw new IllegalStateException("Cannot handle multi-image capture.");
        } else if (captureStage.currentRequest == null) {
            captureStage.currentRequest = request;
        } else {
            throw new IllegalStateException("Already has an existing request.");
        }
    }
}
