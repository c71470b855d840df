package o

import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/*
 * The session fetch's parts (o/SessionFetchContinuation.kt, the lambda that asks the server for a new session and
 * stores its key), written from its calls (DEVELOPERS.md step 3). o.SessionManager is the user session's holder,
 * another class: the fetch's `sdk` is o.SessionKeyClient, imported under that name.
 */

/** The session key client: the server's address and session path, its service, headers, and the key and id it holds. */
class SessionKeyClient(
    val serverUrl: String,
    val sessionPath: String,
    val api: SessionKeyApi,
    val headersProvider: SessionHeaders,
) {
    /** The session's key, set once a session is stored. */
    var secretKey: SecretKeySpec? = null

    /** The stored session's id. */
    var sessionId: String? = null
}

/** The session service: asks for a session (a suspend call in its compiled form) and stores one. */
interface SessionKeyApi {
    fun requestSession(
        url: String,
        userId: UserIdentifier,
        sessionKey: String,
        headers: Map<String, String>,
        continuation: Continuation<Any>,
    ): Any?

    /** Stores the session [record] for [userId]; its key and id, or null when it could not be stored. */
    fun saveSession(userId: UserIdentifier, record: SessionRecord): StoredSessionKey?
}

/** The headers each session request carries. */
fun interface SessionHeaders {
    fun headers(): Map<String, String>
}

/** The user a session is asked for. */
class UserIdentifier(private val id: String) {
    override fun toString(): String = id
}

/** The server's session reply: the data layer's outcome (o.ResultState) of a session payload. */
typealias SessionResponse = ResultState<SessionPayload>

/** A new session's payload: its token. */
open class SessionPayload(val token: String? = null)

/** A session payload that carries details besides its token. */
class DetailedSessionPayload(token: String? = null, val details: String? = null) : SessionPayload(token)

/** The session as it is stored: its token and, when given, its details. */
class SessionRecord(val token: String) {
    var details: String? = null
}

/** A stored session: its key and id. */
class StoredSessionKey(val key: SecretKeySpec, val sessionId: String?)

/** The session fetch's debug log. */
object DebugLog {
    fun log(message: String) {
        Log.d("Session", message)
    }
}

/** Resumes [continuation] with [value] when it still waits (not cancelled nor resumed). */
fun <T> resumeSafely(continuation: CancellableContinuation<T>?, value: T) {
    if (continuation != null && continuation.isActive) {
        continuation.resume(value)
    }
}
