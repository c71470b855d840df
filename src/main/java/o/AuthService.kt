package o

import core.LoginServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sign-in service's PIN check as o/AuthResultFlow.kt calls it: an account's number and its
 * PIN, answered with whether they match. (o/ServiceFacade.java's AuthService, its sign-in calls, is
 * com.ixvoza.mpesa.networklayer.AuthService.)
 */
interface AuthService {
    suspend fun authenticate(login: String, secret: CharArray, channel: String? = null): ResultState<AuthResponse.Body>

    /** The call with its default channel, in the form the compiled flow calls it. */
    object DefaultCalls {
        @JvmStatic
        fun authenticate(service: AuthService, login: String, secret: CharArray, continuation: Continuation<Any?>, channel: String?): Any? =
            suspend { service.authenticate(login, secret, channel) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The sign-in service's answer to a PIN check. */
class AuthResponse {
    class Payload(val result: Boolean)

    class Body(val payload: Payload?)
}

/**
 * The app's PIN check, through the sign-in stand-in (core.LoginServer, as o.LoginViewModel checks
 * the PIN pad's PIN): the check's result, or a failure when the account is blocked.
 */
object DefaultAuthService : AuthService {
    override suspend fun authenticate(login: String, secret: CharArray, channel: String?): ResultState<AuthResponse.Body> {
        val reply = LoginServer(App.getInstance()).login(login, String(secret))
        return ResultState.success(AuthResponse.Body(AuthResponse.Payload(reply.result == "SUCCESS")))
    }
}
