/*
 * Receives captured images for a CaptureStage on the main thread and pairs each image with the
 * stage's pending request. The pair goes as a CapturePacket to the listener on the stage's output
 * edge. The pending request is then cleared, so RequestInputListener can take the next one.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;

import java.util.Objects;

public final class ImageInputListener implements ValueConsumer {
    public final CaptureStage stage;

    public ImageInputListener(CaptureStage stage) {
        this.stage = stage;
    }

    @Override
    public final void accept(Object value) {
        CaptureStage captureStage = this.stage;
        CapturedImage image = (CapturedImage) value;
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        } else if (captureStage.currentRequest == null) {
            throw new IllegalStateException((String) null);
        } else {
            // The image has to be tagged with the first capture id of the pending request
            if (((Integer) Objects.requireNonNull(image.getInfo().getTags().getTag(captureStage.currentRequest.tagKey))).intValue() != captureStage.currentRequest.captureIds.get(0).intValue()) {
                // A mismatched id throws here. A missing tag has already failed with a
                // NullPointerException in requireNonNull.
                throw new IllegalStateException((String) null);
            }
            OutputEdge edge = captureStage.output.getEdge();
            CaptureRequest request = captureStage.currentRequest;
            CapturePacket packet = new CapturePacket(request, image);
            Intrinsics.checkNotNull(edge.listener);
            edge.listener.accept(packet);
            // Cleared only after the packet is delivered, so if the listener throws, the request
            // stays pending.
            captureStage.currentRequest = null;
        }
    }
}
