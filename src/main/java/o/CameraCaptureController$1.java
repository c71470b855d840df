/*
 * Turns capture status callbacks into the outcome of a pending future. A completed capture
 * resolves the resolver with its outcome. A failure rejects it with a camera control exception
 * that wraps the failure info, and a cancellation rejects it with an operation-cancelled
 * exception. Each handler does nothing when no resolver was supplied.
 */
package o;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraControlInternal;

final class CameraCaptureController$1 extends CaptureStatusCallback {
    final CameraCaptureController owner;
    final CallbackFuture.Resolver callback;

    CameraCaptureController$1(CameraCaptureController controller, CallbackFuture.Resolver resolver) {
        super();
        owner = controller;
        callback = resolver;
    }

    @Override
    public final void onCompleted(CaptureOutcome outcome) {
        CallbackFuture.Resolver resolver = callback;
        if (resolver != null) {
            // The capture outcome itself becomes the future's value, unlike the sibling callback,
            // which resolves with null.
            resolver.resolve(outcome);
        }
    }

    @Override
    public final void onFailed(CaptureFailureInfo failure) {
        CallbackFuture.Resolver resolver = callback;
        if (resolver != null) {
            CameraControlInternal.CameraControlException cameraControlException = new CameraControlInternal.CameraControlException(failure);
            resolver.reject(cameraControlException);
        }
    }

    @Override
    public final void onCancelled() {
        CallbackFuture.Resolver resolver = callback;
        if (resolver != null) {
            CameraControl.OperationCanceledException operationCanceledException = new CameraControl.OperationCanceledException("Camera is closed");
            resolver.reject(operationCanceledException);
        }
    }
}
