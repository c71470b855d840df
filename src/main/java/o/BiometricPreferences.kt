package o

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Whether the user turned biometric login on (o/ImmutableMap.java's `isEnabled`). The switch is
 * the app's own setting; the screen that sets it (biometric setup) is not in the tree, so it reads
 * off until one does.
 */
object BiometricPreferences {
    private const val KEY_ENABLED = "biometric_enabled"

    fun isBiometricEnabled(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_ENABLED, false)
}
