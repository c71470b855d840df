/*
 * Marks a controller kind as enabled only when manufacturer and model both match fixed values.
 */
package o;

import android.os.Build;

public class FallbackController implements DeviceController {
    static boolean isSupported() {
        return "".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.MODEL);
    }
}
