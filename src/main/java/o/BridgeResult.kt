package o

import android.content.Context

/**
 * The outcome of a mini app's bridge request: its status, a message for the page, the data it
 * carries and the screen it came back to.
 */
class BridgeResult(
    val status: Status,
    val message: String,
    val data: Any? = null,
    val context: Context? = null
) {
    enum class Status { SUCCESS, FAILED }

    companion object {
        @JvmStatic
        fun failure(message: String, data: Any? = null, context: Context? = null): BridgeResult =
            BridgeResult(Status.FAILED, message, data, context)
    }
}
