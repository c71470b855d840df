package o

import android.content.Context

/**
 * Keeps the o.WidgetSnapshot that o/PatternUtils.kt's `checkAccess` reads: stored in the app's preferences by
 * `update`, read back once by `ensureLoaded`; none stored reads as an empty primary and secondary value.
 */
object SnapshotProvider {
    private const val PREFS = "widget_snapshot"
    private const val KEY_PRIMARY = "primary"
    private const val KEY_SECONDARY = "secondary"

    @Volatile
    private var snapshot: WidgetSnapshot? = null

    @JvmStatic
    fun ensureLoaded() {
        if (snapshot != null) return
        synchronized(this) {
            if (snapshot == null) {
                val prefs = App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                snapshot = WidgetSnapshot(
                    prefs.getString(KEY_PRIMARY, null) ?: StringUtils2.emptyString(),
                    prefs.getString(KEY_SECONDARY, null) ?: StringUtils2.emptyString()
                )
            }
        }
    }

    @JvmStatic
    fun current(): WidgetSnapshot {
        ensureLoaded()
        return snapshot!!
    }

    @JvmStatic
    fun update(value: WidgetSnapshot) {
        App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_PRIMARY, value.primaryValue)
            .putString(KEY_SECONDARY, value.secondaryValue)
            .apply()
        snapshot = value
    }
}
