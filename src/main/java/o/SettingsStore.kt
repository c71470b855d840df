package o

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's stored settings as o/SimUtils.java reads them: a text setting by key, and the subscription id of
 * the SIM that was chosen (kept so that a SIM moved to another subscription is found again). On the app's
 * default shared preferences. Written from that caller (DEVELOPERS.md step 3).
 */
class SettingsStore(context: Context) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    /** Stores a text setting under [key] (app/StoredValueReplyHandler.java: a reply's value kept once). */
    fun write(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getStoredSubscriptionId(): Int? =
        if (prefs.contains(KEY_SUBSCRIPTION_ID)) prefs.getInt(KEY_SUBSCRIPTION_ID, -1) else null

    fun storeSubscriptionId(id: Int?) {
        val editor = prefs.edit()
        if (id == null) editor.remove(KEY_SUBSCRIPTION_ID) else editor.putInt(KEY_SUBSCRIPTION_ID, id)
        editor.apply()
    }

    /** The stored list of values as one text (app.ListLookups.splitValues splits it); none stored: null. */
    fun rawList(): String? = prefs.getString(KEY_RAW_LIST, null)

    private companion object {
        const val KEY_SUBSCRIPTION_ID = "stored_subscription_id"
        const val KEY_RAW_LIST = "stored_value_list"
    }
}
