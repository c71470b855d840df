package core

import android.util.Log

/**
 * The app's log of failures and notes (core/ReflectionHelper.kt: `logError(message)`, `logException(message, e)`;
 * core/RuntimeCheckAuthHandler.java: `AppLogger.INSTANCE.log(message)`, `.logWithDetail(message, null)`).
 * Written from those callers (DEVELOPERS.md step 3): each call goes to Android's log under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun logError(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    @JvmStatic
    fun logException(message: String?, e: Throwable?) {
        Log.e(TAG, message.orEmpty(), e)
    }

    fun log(message: String?) {
        Log.i(TAG, message.orEmpty())
    }

    fun logWithDetail(message: String?, detail: Throwable?) {
        Log.w(TAG, message.orEmpty(), detail)
    }
}
