/*
 * Builds the frozen option set that configures a camera use case of a given capture type. The
 * method picks a session template and a request template for that type and mode, and adds a
 * tone-map request option for preview when PreviewToneMapWorkaround is found. It also sets the
 * session and request handlers, the preview size for PREVIEW, the display's current target
 * rotation, and a video flag for VIDEO_CAPTURE. The shared DisplayInfo caches the preview size, so
 * only the first preview request computes it.
 */
package app;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.util.Size;

public final class CaptureConfigProvider implements CaptureConfigFactory {
    /**
     * Taken from DisplayInfo.getInstance, so its cached previewSize is reused by every later
     * getConfig call on this provider.
     */
    final DisplayInfo displayInfo;

    public CaptureConfigProvider(Context context) {
        this.displayInfo = DisplayInfo.getInstance(context);
    }

    @Override
    public final OptionSet getConfig(CaptureConfigFactory.CaptureType captureType, int captureMode) {
        MutableOptions options = MutableOptions.create();
        SessionSettings.Builder sessionBuilder = new SessionSettings.Builder();
        // No default branch, so any other capture type leaves the session template at the
        // builder's initial value.
        switch (captureType) {
            case IMAGE_CAPTURE:
                // Mode 2 gives session template 5 and every other mode gives 1; the request switch
                // below uses 5 and 2 instead.
                sessionBuilder.base.templateType = captureMode == 2 ? 5 : 1;
                break;
            case PREVIEW:
            case IMAGE_ANALYSIS:
                sessionBuilder.base.templateType = 1;
                break;
            case VIDEO_CAPTURE:
                sessionBuilder.base.templateType = 3;
                break;
        }
        // The tone-map option goes only on preview sessions, and only when the workaround lookup
        // returns non-null.
        if (captureType == CaptureConfigFactory.CaptureType.PREVIEW && DeviceWorkarounds.find(PreviewToneMapWorkaround.class) != null) {
            RequestOptions.Builder optionsBuilder = new RequestOptions.Builder();
            CaptureRequest.Key<Integer> key = CaptureRequest.TONEMAP_MODE;
            Integer toneMapMode = 2;
            OptionSet.Key toneMapKey = RequestOptions.keyFor(key);
            optionsBuilder.options.insert(toneMapKey, toneMapMode);
            // The builder's options are frozen into a RequestOptions before being merged into the
            // session's base settings.
            RequestOptions requestOptions = new RequestOptions(FrozenOptions.of(optionsBuilder.options));
            sessionBuilder.base.addOptions(requestOptions);
        }
        options.insert(UseCaseKeys.SESSION_SETTINGS, sessionBuilder.build());
        options.insert(UseCaseKeys.SESSION_HANDLER, SessionHandler.INSTANCE);
        RequestSettings.Builder requestBuilder = new RequestSettings.Builder();
        switch (captureType) {
            case IMAGE_CAPTURE:
                // Example: mode 0 gives request template 2 while its session template above is 1;
                // mode 2 gives 5 for both.
                requestBuilder.templateType = captureMode != 2 ? 2 : 5;
                break;
            case PREVIEW:
            case IMAGE_ANALYSIS:
                requestBuilder.templateType = 1;
                break;
            case VIDEO_CAPTURE:
                requestBuilder.templateType = 3;
                break;
        }
        options.insert(UseCaseKeys.REQUEST_SETTINGS, requestBuilder.build());
        // Only IMAGE_CAPTURE gets ImageCaptureHandler; preview, analysis and video share
        // DefaultRequestHandler.
        options.insert(UseCaseKeys.REQUEST_HANDLER, captureType == CaptureConfigFactory.CaptureType.IMAGE_CAPTURE ? ImageCaptureHandler.INSTANCE : DefaultRequestHandler.INSTANCE);
        if (captureType == CaptureConfigFactory.CaptureType.PREVIEW) {
            OptionSet.Key previewSizeKey = OutputKeys.PREVIEW_SIZE;
            DisplayInfo info = this.displayInfo;
            // The preview size is computed once and cached on the display info.
            Size previewSize;
            if (info.previewSize != null) {
                previewSize = info.previewSize;
            } else {
                // The computed size is stored on the shared DisplayInfo before use, so later
                // preview configs skip computePreviewSize.
                info.previewSize = info.computePreviewSize();
                previewSize = info.previewSize;
            }
            options.insert(previewSizeKey, previewSize);
        }
        // Rotation is read from the display on every call rather than cached, so it follows the
        // current orientation.
        options.insert(OutputKeys.TARGET_ROTATION, Integer.valueOf(this.displayInfo.getDisplay().getRotation()));
        if (captureType == CaptureConfigFactory.CaptureType.VIDEO_CAPTURE) {
            options.insert(UseCaseKeys.VIDEO_ENABLED, Boolean.TRUE);
        }
        // The mutable options are frozen before return, so callers get a snapshot.
        return FrozenOptions.of(options);
    }
}
