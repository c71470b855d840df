package common

import android.content.Context
import app.AppPreferences

/** Writes the picture sync's flags and times into the app's preferences (app.AppPreferences). */
class PreferenceStore {

    fun put(context: Context, key: String, value: Boolean) {
        AppPreferences.of(context).edit().putBoolean(key, value).apply()
    }

    fun put(context: Context, key: String, value: Long) {
        AppPreferences.of(context).edit().putLong(key, value).apply()
    }
}
