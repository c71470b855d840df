package app

import android.content.Context
import android.content.pm.PackageManager

/** The biometric sensors of the device. */
enum class BiometricType { FACE, FINGERPRINT, BOTH, NONE }

object BiometricTypes {
    /** Which biometric sensors the device declares. */
    @JvmStatic
    fun detect(context: Context): BiometricType {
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
}
