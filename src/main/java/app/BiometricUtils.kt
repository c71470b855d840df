package app

import android.content.Context
import android.content.pm.PackageManager
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import o.BiometricType

/**
 * The device's biometric sensors and their names, as o/ImmutableMap.java's `detectType` and
 * `getTypeName` work them out (that copy waits on androidx.biometric and reads its feature names
 * through hidden strings).
 */
object BiometricUtils {
    @JvmStatic
    fun getBiometricType(context: Context): BiometricType {
        val packages = context.packageManager
        val face = packages.hasSystemFeature(PackageManager.FEATURE_FACE)
        val fingerprint = packages.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
        return when {
            face && fingerprint -> BiometricType.BOTH
            face -> BiometricType.FACE
            fingerprint -> BiometricType.FINGERPRINT
            else -> BiometricType.NONE
        }
    }

    @JvmStatic
    fun getBiometricName(context: Context, shortVersion: Boolean): String = LocalizedStrings.getString(
        context,
        when (getBiometricType(context)) {
            BiometricType.FACE -> if (shortVersion) {
                R.string.biometrics_authentication_type_face_recognition_short
            } else R.string.biometrics_authentication_type_face_recognition
            BiometricType.FINGERPRINT -> if (shortVersion) {
                R.string.biometrics_authentication_type_fingerprint_id_short
            } else R.string.biometrics_authentication_type_fingerprint_id
            else -> if (shortVersion) {
                R.string.biometrics_authentication_type_biometric_short
            } else R.string.biometrics_authentication_type_biometric
        }
    )
}
