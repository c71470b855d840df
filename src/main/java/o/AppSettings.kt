package o

import android.content.Context

/**
 * The app's stored settings.
 */
object AppSettings {
    private const val PREFS = "app_settings"

    @JvmStatic
    fun save(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
