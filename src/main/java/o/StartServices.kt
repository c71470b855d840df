package o

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** What the start reaches through o.ServiceLocator.get() (o/ExtraStringHolder.kt): its session store and its cache. */
class StartServices private constructor() {
    fun sessionStore(): StartSessionStore = StartSessionStore

    fun cache(): StartCache = StartCache

    companion object {
        @JvmField
        val INSTANCE = StartServices()
    }
}

/**
 * What the start keeps on the device (o/ExtraStringHolder.kt): whether this is the install's first run, the values it
 * stores by key, the install's registry id, the session's status and the downloaded configuration (o.ConfigInitializer).
 */
object StartSessionStore {
    private const val PREFS = "app_start"
    private const val KEY_FIRST_RUN = "first_run"
    private const val KEY_REGISTRY = "registry"
    private const val KEY_CONFIG = "config"
    private const val KEY_STATUS = "status"
    private const val KEY_STATUS_SINCE = "status_since"
    private const val KEY_STATUS_UPDATED = "status_updated"

    private fun prefs(): SharedPreferences = App.instance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isFirstRun(): Boolean = prefs().getBoolean(KEY_FIRST_RUN, true)

    fun setFirstRun(firstRun: Boolean) {
        prefs().edit().putBoolean(KEY_FIRST_RUN, firstRun).apply()
    }

    /** A stored value, empty when none is stored. */
    fun getValue(key: String): String = prefs().getString(VALUE_PREFIX + key, null) ?: ""

    fun putValue(key: String, value: String) {
        prefs().edit().putString(VALUE_PREFIX + key, value).apply()
    }

    /** This install's id in the session registry, made on first use. */
    fun registry(): String {
        prefs().getString(KEY_REGISTRY, null)?.let { return it }
        val id = UUID.randomUUID().toString()
        prefs().edit().putString(KEY_REGISTRY, id).apply()
        return id
    }

    /** Records the session's status for [registry], with the times it started and was last updated. */
    fun updateStatus(registry: String, status: SessionModel.Status, since: Long, updated: Long) {
        prefs().edit()
            .putString(KEY_STATUS, registry + ":" + status.name)
            .putLong(KEY_STATUS_SINCE, since)
            .putLong(KEY_STATUS_UPDATED, updated)
            .apply()
    }

    /** The configuration last downloaded, empty when there is none. */
    fun fetchConfig(): String = prefs().getString(KEY_CONFIG, null) ?: ""

    fun saveConfig(config: String) {
        prefs().edit().putString(KEY_CONFIG, config).apply()
    }

    internal fun flag(key: String): Boolean = prefs().getBoolean(key, false)

    internal fun setFlag(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    private const val VALUE_PREFIX = "value_"
}

/** The values the running app keeps in memory; a new install's first session empties it. */
object StartCache {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun reset() {
        values.clear()
    }
}
