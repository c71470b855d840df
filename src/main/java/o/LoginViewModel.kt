package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.LoginServer
import core.Session
import core.SessionManager
import core.SessionStore

/**
 * The login: sends the typed PIN to the sign-in service and opens the session it gives, or
 * hands back the service's refusal; keeps the chosen login method.
 */
class LoginViewModel(private val sessionManager: SessionManager, private val server: LoginServer) : ViewModel() {

    private val method = MutableLiveData(LoginMethod.Pin)
    private val effects = MutableLiveData<LoginContract.Effect>()

    fun loginMethod(): LiveData<LoginMethod> = method

    fun effects(): LiveData<LoginContract.Effect> = effects

    fun onAction(action: LoginContract.Action) {
        when (action) {
            is LoginContract.Action.SelectLoginMethod -> method.value = action.method
            is LoginContract.Action.SubmitPin -> checkPin(String(action.pin))
        }
    }

    private fun checkPin(pin: String) {
        val reply = server.login(sessionManager.userId() ?: "", pin)
        val result = PinCheckResult(PinCheckResult.parse(reply.result), reply.attemptsLeft)
        if (result.code == PinCheckResult.Companion.Code.SUCCESS && reply.token != null) {
            SessionStore.save(Session(reply.token, reply.validUntil))
            effects.value = LoginContract.Effect.OpenHome
        } else {
            effects.value = LoginContract.Effect.PinRejected(result)
        }
    }
}
