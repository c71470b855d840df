package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.LoginServer
import core.SessionManager

/** The PIN reset: sets the new PIN with the sign-in service and keeps its answer. */
class PinResetViewModel(private val sessionManager: SessionManager, private val server: LoginServer) : ViewModel() {

    private val results = MutableLiveData<PinCheckResult>()

    /** The account holder's name, for the success screen's title; empty when not known. */
    val name: String
        get() = sessionManager.userName() ?: ""

    fun results(): LiveData<PinCheckResult> = results

    fun resetPin(pin: CharArray) {
        val reply = server.resetPin(sessionManager.userId() ?: "", String(pin))
        results.value = PinCheckResult(PinCheckResult.parse(reply.result), reply.attemptsLeft)
    }
}
