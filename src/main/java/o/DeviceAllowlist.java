/*
 * Checks the current device's Build.DEVICE name against a fixed set of three names.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class DeviceAllowlist implements DeviceQuirk {
    private static final Set<String> ALLOWED_DEVICES = new HashSet<>(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));

    static boolean isAllowedDevice() {
        // Lowercasing with Locale.US keeps the comparison independent of the default locale.
        return ALLOWED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
