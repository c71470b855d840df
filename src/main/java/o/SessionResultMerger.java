/*
 * Fills a session builder from a use case in two layers: first the use case's default session
 * config, if it has one, and then values read through CameraImplOptions, which fall back to
 * defaults when they are unset. Device and session state callbacks are added only when the builder
 * does not already contain an equal one. INSTANCE holds no state, so the one object serves every
 * call.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

// Copies the use case's default session settings and camera options into the session builder.
final class SessionResultMerger implements CaptureSessionConfig.Unpacker {
    static final SessionResultMerger INSTANCE = new SessionResultMerger();

    @Override
    public final void unpack(UseCaseSettings<?> useCaseConfig, CaptureSessionConfig.Builder builder) {
        // Passing null makes the lookup give null when the use case has no default config, which
        // the check below handles.
        CaptureSessionConfig defaultConfig = useCaseConfig.defaultSessionConfig((CaptureSessionConfig) null);
        OptionSet implementationOptions = ImmutableOptionSet.empty();
        // Starting template type; with no default config and no TEMPLATE_TYPE_OPTION, the builder
        // ends up with the empty config's template type.
        int i = CaptureSessionConfig.defaultEmptyConfig().repeatingCaptureConfig.templateType;
        if (defaultConfig != null) {
            i = defaultConfig.repeatingCaptureConfig.templateType;
            for (CameraDevice.StateCallback stateCallback : defaultConfig.deviceStateCallbacks) {
                if (!builder.deviceStateCallbacks.contains(stateCallback)) {
                    builder.deviceStateCallbacks.add(stateCallback);
                }
            }
            for (CameraCaptureSession.StateCallback stateCallback2 : defaultConfig.sessionStateCallbacks) {
                if (!builder.sessionStateCallbacks.contains(stateCallback2)) {
                    builder.sessionStateCallbacks.add(stateCallback2);
                }
            }
            builder.captureConfigBuilder.addAllCaptureCallbacks(defaultConfig.repeatingCaptureConfig.captureCallbacks);
            implementationOptions = defaultConfig.repeatingCaptureConfig.implementationOptions;
        }
        // Assigned rather than merged, so any options already on the builder's capture config are
        // replaced; the default config's options, or an empty set, become the base.
        builder.captureConfigBuilder.implementationOptions = MutableOptionSet.copyOf(implementationOptions);
        CameraImplOptions implOptions = new CameraImplOptions(useCaseConfig);
        // An explicit template option overrides i; otherwise i, taken from the default config or
        // the empty config, is kept.
        int intValue = implOptions.config.retrieve(CameraImplOptions.TEMPLATE_TYPE_OPTION, i).intValue();
        builder.captureConfigBuilder.templateType = intValue;
        CameraDevice.StateCallback stateCallback3 = implOptions.config.retrieve(CameraImplOptions.DEVICE_STATE_CALLBACK_OPTION, new DeviceStateCallbacks.Default());
        if (!builder.deviceStateCallbacks.contains(stateCallback3)) {
            builder.deviceStateCallbacks.add(stateCallback3);
        }
        CameraCaptureSession.StateCallback stateCallback4 = implOptions.config.retrieve(CameraImplOptions.SESSION_STATE_CALLBACK_OPTION, new SessionStateCallbacks.Default());
        if (!builder.sessionStateCallbacks.contains(stateCallback4)) {
            builder.sessionStateCallbacks.add(stateCallback4);
        }
        CameraCaptureSession.CaptureCallback captureCallback = implOptions.config.retrieve(CameraImplOptions.SESSION_CAPTURE_CALLBACK_OPTION, new SessionCaptureCallbacks.Default());
        // Unlike the two state callbacks, the capture callback is added with no contains check,
        // wrapped in CaptureCallbackAdapter.
        builder.addSessionCaptureCallback(new CaptureCallbackAdapter(captureCallback));
        MutableOptionSet options = MutableOptionSet.create();
        options.put(CameraImplOptions.CAMERA_EVENT_CALLBACK_OPTION, (CameraEventCallbacks) implOptions.config.retrieve(CameraImplOptions.CAMERA_EVENT_CALLBACK_OPTION, CameraEventCallbacks.createEmpty()));
        options.put(CameraImplOptions.STRING_OPTION, (String) implOptions.config.retrieve(CameraImplOptions.STRING_OPTION, null));
        // An unset LONG_OPTION is stored as -1 and an unset STRING_OPTION as null, so this set
        // always holds all three keys.
        options.put(CameraImplOptions.LONG_OPTION, implOptions.config.retrieve(CameraImplOptions.LONG_OPTION, Long.valueOf(-1L)).longValue());
        builder.captureConfigBuilder.addImplementationOptions(options);
        // The capture request options are added after the set holding the three callback and value
        // entries.
        builder.captureConfigBuilder.addImplementationOptions(implOptions.captureRequestOptions());
    }
}
