/*
 * Reports a device quirk that holds only on two listed models, and there only for a lens whose
 * LENS_FACING reads 0.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CameraQuirks implements DeviceQuirk {
    private static final List<String> UNSUPPORTED_MODELS = Arrays.asList("sm-j700f", "sm-j710f");

    static boolean appliesTo(CameraCharacteristicsWrapper characteristics) {
        // Build.MODEL is lowercased with Locale.US so the match ignores case and no
        // locale-specific lowercasing alters it.
        if (UNSUPPORTED_MODELS.contains(Build.MODEL.toLowerCase(Locale.US))) {
            // Only the front-facing lens (LENS_FACING 0) is affected.
            return characteristics.read(CameraCharacteristics.LENS_FACING).intValue() == 0;
        }
        return false;
    }
}
