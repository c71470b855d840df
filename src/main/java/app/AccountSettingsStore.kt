package app

import android.content.Context
import com.ixvoza.mpesa.core.logic.sync.AccountSettingsUpdateCoroutineWorker

/**
 * The account's settings (app.SettingsEntity) in the app's preferences, and their update on the
 * server, which the settings worker sends (AccountSettingsUpdateCoroutineWorker).
 */
class AccountSettingsStore(private val context: Context) {

    private val preferences get() = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun getSettings(): SettingsEntity? {
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return null
        return SettingsEntity(language)
    }

    fun saveSettings(settings: SettingsEntity) {
        preferences.edit()
            .putString(KEY_LANGUAGE, settings.language())
            .putLong(KEY_UPDATED_AT, settings.updatedAt())
            .apply()
    }

    /** The language goes to the server with the next settings update. */
    fun updateLanguage(code: String) {
        AccountSettingsUpdateCoroutineWorker.enqueue(0, 3)
    }

    private companion object {
        const val FILE = "account_settings"
        const val KEY_LANGUAGE = "language"
        const val KEY_UPDATED_AT = "updated_at"
    }
}
