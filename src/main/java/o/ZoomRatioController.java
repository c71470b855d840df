/*
 * Zoom handler built on the camera's CONTROL_ZOOM_RATIO. It reads the supported ratio range once
 * from the characteristics and reports its bounds as the minimum and maximum. addRequestOption
 * writes currentZoomRatio into each capture request. A pending zoom result completes when a
 * capture result reports pendingZoomRatio, and resetZoom returns the ratio to 1 and fails any
 * pending result.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.core.CameraControl;

final class ZoomRatioController implements ZoomSupport.Handler {
   private FutureBridge.ResultSink<Void> pendingZoomResult;
   private float currentZoomRatio = 1.0F;
   private float pendingZoomRatio = 1.0F;
   private final CameraCharacteristicsSource characteristics;
   private final Range<Float> zoomRange;

   ZoomRatioController(CameraCharacteristicsSource characteristics) {
      this.characteristics = characteristics;
      this.zoomRange = (Range)characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
   }

   @Override
   public final void resetZoom() {
      this.currentZoomRatio = 1.0F;
      FutureBridge.ResultSink<Void> pending = this.pendingZoomResult;
      if (pending != null) {
         // A pending zoom is failed with OperationCanceledException rather than left open, then
         // cleared so that a later capture result cannot complete it.
         pending.fail(new CameraControl.OperationCanceledException("Camera is not active."));
         this.pendingZoomResult = null;
      }
   }

   @Override
   public final void onCaptureResult(TotalCaptureResult result) {
      FutureBridge.ResultSink<Void> pending = this.pendingZoomResult;
      if (pending != null) {
         CaptureRequest request = result.getRequest();
         Float ratio;
         if (request == null) {
            ratio = null;
         } else {
            ratio = request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
         }

         if (ratio != null) {
            float value = ratio.floatValue();
            // Completes only on an exact float match with the requested ratio; results that still
            // carry an earlier ratio leave the result pending.
            if (this.pendingZoomRatio == value) {
               pending.complete(null);
               this.pendingZoomResult = null;
            }
         }
      }
   }

   @Override
   public final float minZoomRatio() {
      return this.zoomRange.getLower().floatValue();
   }

   @Override
   public final void addRequestOption(CaptureConfig.Builder builder) {
      CaptureRequest.Key<Float> key = CaptureRequest.CONTROL_ZOOM_RATIO;
      Float ratio = Float.valueOf(this.currentZoomRatio);
      // The value is boxed from the current ratio on every call, so each request built afterwards
      // picks up the latest currentZoomRatio.
      builder.options.put(CaptureConfig.optionFor(key), ratio);
   }

   @Override
   public final float maxZoomRatio() {
      return this.zoomRange.getUpper().floatValue();
   }
}
