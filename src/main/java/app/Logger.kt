package app

import android.util.Log

/**
 * The app's debug log, written from its callers: a line under the caller's tag
 * (`Logger.log(tag, message)`: the key store's failures in app/SecureKeyManager.kt and
 * common/SecretKeyLoader.kt) or under this class's own tag (`Logger.log(message)`).
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
