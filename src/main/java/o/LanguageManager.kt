package o

import android.content.Context

/**
 * The language the user picked for the app.
 */
object LanguageManager {
    private const val PREFS = "language"
    private const val KEY_LANGUAGE = "language_code"

    /**
     * Keeps [languageCode] as the app's language; screens made from now on show it.
     */
    @JvmStatic
    fun applyLanguage(context: Context, languageCode: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, languageCode).apply()
    }

    @JvmStatic
    fun language(context: Context): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

    /** The language code in use: the one picked, else the device's (app/LocaleManager.kt's `getLocale`, not built). */
    @JvmStatic
    fun getLocale(context: Context): String = language(context) ?: java.util.Locale.getDefault().language
}
