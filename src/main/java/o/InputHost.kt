package o

import android.util.Log

/**
 * The host whose coroutine failures o/InputHostExceptionHandler.kt handles (it keeps the host and reports the failure's
 * message through `InputHost.report(message)`). Written from that caller (DEVELOPERS.md step 3): nothing in the tree
 * implements a host or shows what it does with the message, so the report goes to Android's log.
 */
interface InputHost {
    companion object {
        @JvmStatic
        fun report(message: String) {
            Log.w("InputHost", message)
        }
    }
}
