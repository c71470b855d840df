/*
 * Wraps a camera2 CaptureCallback in a SavedStateBase subclass. A null callback is refused at
 * construction, so the final field is never null.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;

final class ActionMenuPresenter$SavedState extends SavedStateBase {
    final CameraCaptureSession.CaptureCallback captureCallback;

    ActionMenuPresenter$SavedState(CameraCaptureSession.CaptureCallback callback) {
        if(callback != null) {
            this.captureCallback = callback;
        } else {
            throw new NullPointerException("captureCallback is null");
        }
    }
}
