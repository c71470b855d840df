/*
 * Camera quirk whose static check reports whether a camera's supported hardware level is LEGACY.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

public class LegacyHardwareQuirk implements CameraQuirk
{
    // 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
    static boolean isLegacyHardware(final CharacteristicsCompat characteristics) {
        final Integer level = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        // A missing level counts as not legacy.
        return level != null && level == 2;
    }
}
