/*
 * Camera filter that additionally decides, per camera identifier, whether opening or closing is
 * allowed.
 */
package app;

public interface CameraOpenCloseFilter extends CameraFilter {

    boolean canOpen(CameraIdentifier cameraId);

    boolean canClose(CameraIdentifier cameraId);
}
