/*
 * Listener that copies each transform update from a surface request into the preview view's
 * transform, then refreshes the display rotation and redraws. It reads the camera's lens facing to
 * set the front-camera flag. It chooses display-rotation mode when the target rotation is -1 or
 * the current implementation is a SurfaceViewPreview.
 */
package app;

import android.util.Size;

public final class PreviewUpdater implements PreviewSurfaceRequest.TransformListener {
    public final PreviewHost$3 owner;
    public final PreviewCamera start;
    public final PreviewSurfaceRequest request;

    public PreviewUpdater(PreviewHost$3 host, PreviewCamera camera, PreviewSurfaceRequest surfaceRequest) {
        this.owner = host;
        this.start = camera;
        this.request = surfaceRequest;
    }

    @Override
    public final void onTransformUpdated(PreviewSurfaceRequest.TransformInfo info) {
        PreviewStage.SurfaceCallback callback = this.owner;
        PreviewCamera camera = this.start;
        PreviewSurfaceRequest surfaceRequest = this.request;
        CameraLog.debug("PreviewView");
        Integer lensFacing = camera.getCameraInfo().getLensFacing();
        boolean isFront;
        // An unknown lens facing is logged and treated as front; otherwise only facing value 0
        // counts as front.
        if (lensFacing == null) {
            CameraLog.warn("PreviewView");
            isFront = true;
        } else {
            isFront = lensFacing.intValue() == 0;
        }
        PreviewTransform transform = callback.this$0.previewTransform;
        Size resolution = surfaceRequest.getResolution();
        CameraLog.debug("PreviewTransform");
        // All transform fields are written before the rotation update and the redraw below, so
        // both calls see the new values together.
        transform.cropRect = info.getCropRect();
        transform.rotationDegrees = info.getRotationDegrees();
        transform.targetRotation = info.getTargetRotation();
        transform.resolution = resolution;
        transform.frontCamera = isFront;
        if (info.getTargetRotation() == -1 || (callback.this$0.implementation != null && (callback.this$0.implementation instanceof SurfaceViewPreview))) {
            callback.this$0.useDisplayRotation = true;
        } else {
            callback.this$0.useDisplayRotation = false;
        }
        callback.this$0.updateDisplayRotationIfNeeded();
        callback.this$0.redrawPreview();
    }
}
