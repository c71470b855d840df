package o

import android.util.Log

/**
 * The error log that o/InputHostExceptionHandler.kt writes a coroutine's failure to (`ErrorLogger.report(tag, e)`).
 * Written from that caller (DEVELOPERS.md step 3): the exception goes to Android's log under the given tag.
 */
object ErrorLogger {
    @JvmStatic
    fun report(tag: String, exception: Throwable) {
        Log.e(tag, exception.message, exception)
    }
}
