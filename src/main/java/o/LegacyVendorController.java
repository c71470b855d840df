/*
 * Enables a controller on builds below API level 33 whose manufacturer and device name match one
 * of the listed pairs, compared case-insensitively.
 */
package o;

import android.os.Build;

public class LegacyVendorController implements DeviceController {
    static boolean isSupported() {
        return Build.VERSION.SDK_INT < 33 && ("SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && ("".equalsIgnoreCase(Build.DEVICE) || "".equalsIgnoreCase(Build.DEVICE)) || "OPPO".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.DEVICE) || "LENOVO".equalsIgnoreCase(Build.MANUFACTURER) && "".equalsIgnoreCase(Build.DEVICE));
    }
}
