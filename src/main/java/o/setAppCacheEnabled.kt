package o

import android.net.Uri

/**
 * The two write events that o/getDefaultValue.kt's view model overrides; o/ControllerManager.kt implements the
 * type too without overriding them, so each does nothing unless overridden. Written from those callers
 * (DEVELOPERS.md step 3).
 */
interface setAppCacheEnabled {
    fun write(TopicsManager: String, dispatchQueue: Uri, isUserLoggedIn: Boolean, isLoggedIn: Boolean) {
    }

    fun write(isUserLoggedIn: String, n: String, isLoggedIn: String, flag: Boolean) {
    }
}
