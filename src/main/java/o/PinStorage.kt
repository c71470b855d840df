package o

import android.content.Context

/**
 * Whether the PIN typed on a form is kept (o.ScreenFieldBinder: kept in the app's store for biometric login): only
 * when the user turned biometric login on (o.BiometricPreferences).
 */
object PinStorage {
    @JvmStatic
    fun isEnabled(context: Context?): Boolean =
        context != null && BiometricPreferences.isBiometricEnabled(context)
}
