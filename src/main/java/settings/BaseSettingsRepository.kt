package settings

import android.content.Context
import o.App

/**
 * The base of the settings repositories (settings/DefaultSettingsRepository.kt): the values kept
 * under their storage keys in the app's preferences, a hook run when the retry time changes, and
 * the look-ups of the storage keys that the code hides. Those look-ups answer nothing here: as
 * o.ReflectionCache's, they throw (hidden strings are not decoded or replaced).
 */
abstract class BaseSettingsRepository {

    private fun preferences() =
        App.getInstance().appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The value stored under [key], or null. */
    protected fun readValue(key: String): String? = preferences().getString(key, null)

    /** Stores [value] under [key]; true once written. */
    protected fun writeValue(key: String, value: String): Boolean =
        preferences().edit().putString(key, value).commit()

    /** Run after each retry-time update; nothing in the tree listens yet. */
    protected open fun onRetryTimeChanged() {
    }

    /** A hidden storage key (its characters): not decoded here. */
    protected fun decodeCharString(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
        throw IllegalStateException("hidden string")
    }

    /** A hidden storage key (its ints): not decoded here. */
    protected fun decodeIntString(length: Int, data: IntArray, out: Array<Any?>) {
        throw IllegalStateException("hidden string")
    }

    private companion object {
        const val PREFERENCES = "settings"
    }
}
