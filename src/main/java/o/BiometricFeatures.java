/*
 * Reports which biometric hardware the device declares by asking the PackageManager for system
 * feature strings. The fingerprint check goes through hasFingerprint, which first rules out API
 * levels below 23 and a null context or PackageManager; the face and iris checks take a
 * PackageManager directly and do no version or null check.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class BiometricFeatures {

    static class Fingerprint {
        static boolean hasFeature(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.fingerprint");
        }
    }

    public static boolean hasFingerprint(Context context) {
        // The && chain short-circuits: on API 22, or with a null context, no PackageManager call
        // is made and the result is false.
        return Build.VERSION.SDK_INT >= 23 && context != null && context.getPackageManager() != null && Fingerprint.hasFeature(context.getPackageManager());
    }

    public static class FaceAndIris {
        public static boolean hasFace(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.biometrics.face");
        }

        public static boolean hasIris(PackageManager packageManager) {
            return packageManager.hasSystemFeature("android.hardware.biometrics.iris");
        }
    }
}
