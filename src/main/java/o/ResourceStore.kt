package o

import android.content.Context

/**
 * The app's small key-value store that ResourceHolder hands out (o/StateViewActivity.kt: whether
 * the camera-permission screen was shown is written and read under a key): text values kept in the
 * app's preferences.
 */
class ResourceStore(context: Context) {
    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun read(key: String): String? = preferences.getString(key, null)

    fun write(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        const val FILE = "resource_store"
    }
}
