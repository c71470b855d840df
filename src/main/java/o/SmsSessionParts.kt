package o

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/*
 * The SMS channel's session replies as o/SessionResultCallback.kt (the callback that resumes a
 * session request's caller with its reply) takes them, written from its calls (DEVELOPERS.md
 * step 3): the reply and its status, the failure's error code, the callback and success handler
 * interfaces, the channel's log and its sessions.
 */

/**
 * How an SMS session request ended; a reply of any other status is handed back as it is. o/ExtensionRegistry.java
 * reads a bridge reply's status as one (by name) and asks whether it failed.
 */
enum class ResponseStatus {
    SUCCESS, FAILURE, PENDING;

    fun isFailure(): Boolean = this == FAILURE
}

/** Why a session request failed: the two the callback tells apart (com.dortatra.safaricom.smschannel's exceptions), or another. */
enum class ErrorCode { FORBIDDEN, SESSION_EXPIRED, OTHER }

/** A reply to an SMS session request. */
open class SmsResponse(private val status: ResponseStatus) {
    fun status(): ResponseStatus = status
}

/** A successful reply, with the text it carried. */
class SuccessResponse(val text: String?) : SmsResponse(ResponseStatus.SUCCESS)

/** A failed reply, with its error code. */
class FailedResponse(private val errorCode: ErrorCode?) : SmsResponse(ResponseStatus.FAILURE) {
    fun errorCode(): ErrorCode? = errorCode
}

/** Gets a session request's reply. */
fun interface ResultCallback {
    fun onResult(response: SmsResponse)
}

/** Takes a successful reply. */
fun interface SuccessHandler {
    fun handle(response: SuccessResponse)
}

/** The SMS channel's log: lines gathered until [flush] writes them. */
object SmsLog {
    private val lines = StringBuilder()

    @JvmStatic
    fun log(text: String) {
        synchronized(lines) { lines.append(text).append('\n') }
    }

    @JvmStatic
    fun flush() {
        synchronized(lines) {
            if (lines.isNotEmpty()) {
                Log.d("SmsChannel", lines.toString())
                lines.setLength(0)
            }
        }
    }
}

/** The SMS channel's open sessions by index; a session whose reply came is released. */
object SmsSessionManager {
    private val open = ConcurrentHashMap.newKeySet<Int>()

    @JvmStatic
    fun release(index: Int) {
        open.remove(index)
    }
}
