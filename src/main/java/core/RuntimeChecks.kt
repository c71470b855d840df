package core

import android.content.Context

/*
 * The runtime checks core/DefaultRuntimeCheckConfigurer.java registers for a resource, written from it: a
 * version check (the running version against the least one the resource needs) and a check that is due again
 * once its interval has passed since its last run (kept in the app's preferences under its key).
 */

/** A check a core.RuntimeCheckRegistry holds. */
interface RuntimeCheck {
    /** True when the check has nothing to report. */
    fun passes(): Boolean

    /** An app's state as its registry entry holds it: locked apps get no auth. */
    enum class State { ACTIVE, LOCKED }
}

/** The least version a resource needs ("1.2.3"; null or empty: any). */
class RequiredVersion(@JvmField val minimum: String?) {
    /** True when [version] is at least [minimum], compared number by number. */
    fun isMetBy(version: String?): Boolean {
        if (minimum.isNullOrEmpty()) return true
        val have = parts(version ?: return false)
        val need = parts(minimum)
        for (i in 0 until maxOf(have.size, need.size)) {
            val a = have.getOrElse(i) { 0 }
            val b = need.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return true
    }

    private fun parts(version: String): List<Int> = version.split('.').map { it.trim().takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
}

/** The page a timed check pre-renders when it runs (its address; null: none). */
class AppPreRenderModel(@JvmField val url: String?)

/** Named request values (headers or query parameters) with an optional payload. */
class RequestParams {
    private val values = LinkedHashMap<String, String?>()
    private var payload: Any? = null

    fun put(key: String, value: String?) {
        values[key] = value
    }

    fun get(key: String): String? = values[key]

    fun values(): Map<String, String?> = values

    fun setPayload(payload: Any?) {
        this.payload = payload
    }

    fun getPayload(): Any? = payload
}

class VersionCheck(
    @JvmField val key: String?,
    @JvmField val version: String?,
    @JvmField val requiredVersion: RequiredVersion?,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val resource: OnlineResource?,
    @JvmField val listener: PrepareListener?
) : RuntimeCheck {
    override fun passes(): Boolean = requiredVersion?.isMetBy(version) ?: true
}

class TimedCheck(
    context: Context,
    @JvmField val key: String?,
    @JvmField val value: String?,
    @JvmField val primaryList: List<*>?,
    @JvmField val secondaryList: List<*>?,
    @JvmField val intervalMillis: Long,
    @JvmField val resource: OnlineResource?,
    @JvmField val listener: PrepareListener?,
    @JvmField val preRenderModel: AppPreRenderModel?,
    @JvmField val requestParams: RequestParams?,
    @JvmField val name: String?,
    @JvmField val label: String?
) : RuntimeCheck {
    private val preferences = context.applicationContext.getSharedPreferences("runtime_checks", Context.MODE_PRIVATE)

    /** True when the check never ran or its interval has passed since. */
    fun isDue(now: Long = System.currentTimeMillis()): Boolean = now - preferences.getLong(key ?: "", 0L) >= intervalMillis

    fun markRun(now: Long = System.currentTimeMillis()) {
        preferences.edit().putLong(key ?: "", now).apply()
    }

    override fun passes(): Boolean = !isDue()
}
