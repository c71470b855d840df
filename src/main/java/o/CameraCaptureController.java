/*
 * Holds focus, exposure and white-balance state for a camera session and sends one-off trigger
 * requests to it. The constructor sets all three metering region arrays to one shared empty array
 * and leaves both pending resolvers null. applyTriggers reads the active flag and stateSequence,
 * then submits a single repeating request through the session's request sink.
 */
package o;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Build;
import android.util.Rational;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

final class CameraCaptureController {
    private Integer sequenceNumber = 0;
    private long timestamp = 0;
    private boolean enabled = false;
    private boolean closed = false;
    volatile boolean active = false;
    volatile Rational aspectRatio = null;
    int stateSequence = 1;
    boolean pendingReset = false;
    CameraControls.ResultListener sessionCallback = null;
    CameraControls.ResultListener fallbackCallback = null;
    MeteringRectangle[] aeRegions;
    MeteringRectangle[] afRegions;
    MeteringRectangle[] awbRegions;
    /**
     * This shared zero-length array is the starting value of all three region fields, so none of
     * them is null right after construction.
     */
    static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];
    CallbackFuture.Resolver<Object> pendingResult;
    CallbackFuture.Resolver<Void> pendingVoidResult;
    ScheduledFuture<?> aePrecaptureFuture;
    ScheduledFuture<?> autoFocusFuture;
    final CameraControls session;
    final ScheduledExecutorService scheduler;
    final Executor callbackExecutor;
    private final ZoomController zoomController;

    CameraCaptureController(CameraControls controls, ScheduledExecutorService scheduledExecutorService, Executor executor, DeviceQuirks quirks) {
        aeRegions = EMPTY_RECTANGLES;
        afRegions = EMPTY_RECTANGLES;
        awbRegions = EMPTY_RECTANGLES;
        pendingResult = null;
        pendingVoidResult = null;
        session = controls;
        callbackExecutor = executor;
        scheduler = scheduledExecutorService;
        zoomController = new ZoomController(quirks);
    }

    /**
     * Does nothing unless active is set. Otherwise it builds one repeating request with
     * stateSequence as its template type, adds the selected trigger options and hands the request
     * to the session as a one-element list.
     */
    final void applyTriggers(boolean triggerAf, boolean triggerAePrecapture) {
        if (!active) {
            return;
        }
        CaptureRequestConfig.Builder requestBuilder = new CaptureRequestConfig.Builder();
        requestBuilder.repeating = true;
        requestBuilder.templateType = stateSequence;
        CaptureOptions.Builder parametersBuilder = new CaptureOptions.Builder();
        if (triggerAf) {
            CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AF_TRIGGER;
            // 2 is the camera2 "cancel" value for the trigger
            Integer num = 2;
            ConfigOptions.Option cmpParameters = CaptureOptions.optionFor(key);
            parametersBuilder.options.insert(cmpParameters, num);
        }
        // The AE precapture trigger key needs API level 23, so on older devices this flag is
        // ignored and only the AF option, if requested, is sent. As with AF, 2 is the camera2
        // cancel value for this trigger.
        if (Build.VERSION.SDK_INT >= 23 && triggerAePrecapture) {
            CaptureRequest.Key<Integer> precaptureKey = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
            Integer precaptureValue = 2;
            ConfigOptions.Option precaptureOption = CaptureOptions.optionFor(precaptureKey);
            parametersBuilder.options.insert(precaptureOption, precaptureValue);
        }
        // When neither trigger is added, the request is still submitted, carrying an empty option
        // set.
        requestBuilder.addOptions(new CaptureOptions(OptionsSnapshot.copyOf(parametersBuilder.options)));
        CameraControls cmpCameraInternal = session;
        Object obj = Collections.singletonList(requestBuilder.build());
        cmpCameraInternal.requestSink.submitRequests((List) obj);
    }
}
