package core

import android.content.Context
import java.util.UUID

/**
 * The id of this installation, made on first use and kept.
 */
object ClientIdProvider {
    private const val PREFS = "client"
    private const val KEY_ID = "id"

    @JvmStatic
    fun get(): String {
        val prefs = AppServices.getInstance().context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(this) {
            var id = prefs.getString(KEY_ID, null)
            if (id == null) {
                id = UUID.randomUUID().toString()
                prefs.edit().putString(KEY_ID, id).apply()
            }
            return id
        }
    }
}
