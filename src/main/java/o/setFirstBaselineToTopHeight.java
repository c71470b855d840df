/*
 * Reports whether camera characteristics declare hardware level 2 (LEGACY); a missing value counts
 * as not legacy.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;

public class setFirstBaselineToTopHeight implements setController {
    static boolean isLegacyHardware(CameraCharacteristicsWrapper characteristics) {
        Integer num = (Integer) characteristics.read(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return num != null && num.intValue() == 2;
    }
}
