/*
 * Fires an auto-exposure precapture trigger for a capture session and reports the outcome through
 * a future completer. If the controller is inactive, the completer fails at once. Otherwise one
 * request is built with the controller's template, the precapture trigger and a callback bound to
 * the completer, and it is submitted as a single-item list through the controller's submitter.
 */
package o;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.CameraControl;

import java.util.Collections;
import java.util.List;

public final class AePreCaptureAction implements FutureBridge.Attacher {
    public final PreCaptureTask.Params session;

    public AePreCaptureAction(PreCaptureTask.Params session) {
        this.session = session;
    }

    @Override
    public final Object attach(FutureBridge.Completion completer) {
        PreCaptureTask.Params cameraCaptureSessionImpl = this.session;
        CameraController st = cameraCaptureSessionImpl.camera.controller;
        if (!st.active) {
            completer.fail(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
            builder.templateType = st.templateType;
            builder.enabled = true;
            RequestOptions.Builder builder2 = new RequestOptions.Builder();
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            // 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks the camera to begin its
            // precapture metering sequence.
            Integer obj = 1;
            ConfigOption.Id option = RequestOptions.optionFor(key);
            builder2.config.put(option, obj);
            builder.addParameters(new RequestOptions(OptionSets.copyOf(builder2.config)));
            CameraController$5 callback = new CameraController$5(st, completer);
            if (!builder.callbacks.contains(callback)) {
                builder.callbacks.add(callback);
            }
            CaptureSubmitter submitter = st.submitter;
            List cameraCaptureCallbacks = Collections.singletonList(builder.build());
            submitter.target.submit(cameraCaptureCallbacks);
        }
        // This runs on both branches, so the flag is set even when the completer was failed.
        cameraCaptureSessionImpl.state.triggered = true;
        return "AePreCapture";
    }
}
