/*
 * Passes an image-capture failure to whichever one of a request's two callbacks is set, as a
 * Runnable that can be posted to run later.
 */
package app;

import java.util.Objects;

public final class CaptureErrorTask implements Runnable {
    public final androidx.camera.core.ImageCaptureException exception;
    public final PictureRequest owner;

    public CaptureErrorTask(PictureRequest request, androidx.camera.core.ImageCaptureException imageCaptureException) {
        this.owner = request;
        this.exception = imageCaptureException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean ambiguous = true;
        boolean hasPrimary = this.owner.getPrimaryCallback() != null;
        boolean hasSecondary = this.owner.getSecondaryCallback() != null;
        // This branch runs when the primary callback is missing or the secondary is set. Only
        // secondary-without-primary reaches onError, so having both or neither set throws instead.
        if (!hasPrimary || hasSecondary) {
            if (hasSecondary && !hasPrimary) {
                ambiguous = false;
            }
            if (!ambiguous) {
                Objects.requireNonNull(this.owner.getSecondaryCallback()).onError(this.exception);
                return;
            }
            throw new IllegalStateException("One and only one callback is allowed.");
        }
        Objects.requireNonNull(this.owner.getPrimaryCallback()).onError(this.exception);
    }
}
