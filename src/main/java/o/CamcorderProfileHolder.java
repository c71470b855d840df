/*
 * Parses the camera id as a decimal integer, storing the number in profileId and true in
 * isNumeric, or -1 and false when parsing fails. It then wraps the CamcorderProfileFeature found
 * through the camera's CameraFeatureLookup in a CamcorderProfileSupport.
 */
package o;

import android.os.Build;
import android.util.Log;

public final class CamcorderProfileHolder implements CamcorderProfileSource {
  private final boolean isNumeric;
  private final int profileId;
  private final CamcorderProfileSupport profile;

  public CamcorderProfileHolder(String cameraId, CameraDescriptor camera) {
    boolean numeric;
    int i;
    try {
      i = Integer.parseInt(cameraId);
      numeric = true;
    } catch (NumberFormatException e) {
      String str = "Camera2CamcorderProfileProvider";
      if (Build.VERSION.SDK_INT <= 25) {
        str = "Camera2CamcorderProfile";
      }
      if (LogConfig.logLevel > 5) {
        Log.isLoggable(str, 5);
      }
      // An id such as "0" yields profileId 0, while one such as "front" ends up here with
      // profileId -1.
      numeric = false;
      i = -1;
    }
    isNumeric = numeric;
    profileId = i;
    CameraFeatureLookup lookup = CameraFeatureLookup.forCamera(camera);
    CamcorderProfileFeature feature = lookup.get(CamcorderProfileFeature.class);
    profile = new CamcorderProfileSupport(feature);
  }
}
