/*
 * Turns a capture request into a ResultState that wraps the request's current capture state
 * together with an ImageTransform. The transform is built from the exposure and timestamp of the
 * state's config and from the request's rotation and matrix.
 */
package o;

import android.graphics.Matrix;

import androidx.camera.core.ImageCaptureException;

public final class ImageCaptureTransformer implements Transformer {

    @Override
    public final Object transform(final Object object) throws ImageCaptureException {
        // The input must be a CaptureRequest whose state is a CaptureState, or these casts throw
        // ClassCastException.
        final CaptureRequest captureRequest = (CaptureRequest) object;
        final CaptureState capturedList = (CaptureState) captureRequest.getState();

        ExposureConfig exposure = capturedList.getConfig().getExposure();
        final long timestamp = capturedList.getConfig().getTimestamp();
        final int startIndex = captureRequest.getRotation();
        final Matrix matrix = captureRequest.getMatrix();
        ImageTransform transform = new ImageTransform(exposure, timestamp, startIndex, matrix);
        // The new state wraps the original capture state and adds the surface size and the
        // transform.
        final CaptureState transformedState = new ResultState(capturedList,
                captureRequest.getSurfaceSize(),
                transform);

        // The request's extras are carried over to the returned state.
        transformedState.setExtras(captureRequest.getExtras());
        return transformedState;
    }

}
