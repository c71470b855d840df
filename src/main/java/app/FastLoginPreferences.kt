package app

import android.content.Context
import core.AppServices

/**
 * Whether fast login is on: its switch (app/FastLoginFragment.kt) shows it, and the balance rows
 * show the balance only while it is on (else the "turn on fast login to show your balance" prompt).
 */
object FastLoginPreferences {
    private const val PREFS = "app_settings"
    private const val KEY_ENABLED = "fast_login_enabled"

    @JvmStatic
    fun isEnabled(): Boolean =
        AppServices.getInstance().context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_ENABLED, false)

    /** Set by the fast-login setup (the PIN pad, core.LoginActivity) once the PIN is confirmed. */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        AppServices.getInstance().context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(KEY_ENABLED, enabled).apply()
    }
}
