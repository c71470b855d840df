package o

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Whether the user turned biometric login on (o/ImmutableMap.java's `isEnabled`). The switch is
 * the app's own setting; o.BiometricLockActivity's setup mode sets it; nothing in the tree opens that
 * screen, so it reads off.
 */
object BiometricPreferences {
    private const val KEY_ENABLED = "biometric_enabled"

    fun isBiometricEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ENABLED, false)

    /** o.BiometricLockActivity's setup mode turns it on after a right PIN. */
    fun setBiometricEnabled(context: Context, enabled: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_ENABLED, enabled).apply()
    }
}
