/*
 * Completes the pending update of a CaptureOptionsControl when a capture result arrives whose tag
 * bundle holds, under "Camera2CameraControl", the hash of the current completer. The completer
 * field is cleared before set is called, so a later result cannot complete it a second time.
 */
package app;

import android.hardware.camera2.TotalCaptureResult;

public final class CompleterResultListener implements CameraControlCore.CaptureResultListener {
    public final CaptureOptionsControl control;

    public CompleterResultListener(CaptureOptionsControl control) {
        this.control = control;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        boolean matches;
        FutureAdapter.Completer<Void> completer = null;
        CaptureOptionsControl optionsControl = this.control;
        // With no completer pending, the result is ignored.
        if (optionsControl.completer != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            // A request with no tag, or with a tag of another type, never counts as a match.
            if (!(tag instanceof RequestTagBundle)) {
                matches = false;
            } else {
                Integer tagValue = (Integer) ((RequestTagBundle) tag).getTag("Camera2CameraControl");
                if (tagValue != null && tagValue.equals(optionsControl.completer.hashCode())) {
                    matches = true;
                } else {
                    matches = false;
                }
            }
            if (matches) {
                completer = optionsControl.completer;
                optionsControl.completer = null;
            }
        }
        if (completer != null) {
            completer.set(null);
        }
        // The method returns false for every result, matched or not.
        return false;
    }
}
