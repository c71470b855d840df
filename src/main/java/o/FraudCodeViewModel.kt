package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.LoginServer
import core.SessionManager

/** The answer to a typed fraud code: [SUCCESS] or [REJECTED]. */
class VerificationResult(val status: Int) {
    companion object {
        const val REJECTED = 0
        const val SUCCESS = 1
    }
}

/** The state of a new code's request: [REQUESTED], then [SENT] or [FAILED]. */
class ResendResult(val status: Int) {
    companion object {
        const val FAILED = 0
        const val REQUESTED = 1
        const val SENT = 2
    }
}

/**
 * The fraud-code screen's view model (o/FraudCodeFragment.kt): a code goes by SMS to the
 * account's number when the screen opens and on "resend"; the sign-in service checks the typed
 * code and tells the tries left after a wrong one.
 */
class FraudCodeViewModel(
    private val sessionManager: SessionManager,
    private val server: LoginServer
) : ViewModel() {

    private val verifications = MutableLiveData<OneTimeEvent<VerificationResult>>()
    private val resends = MutableLiveData<OneTimeEvent<ResendResult>>()
    private val attemptsLeft = MutableLiveData<OneTimeEvent<Int>>()

    val phoneNumber: String
        get() = sessionManager.userId() ?: ""

    val verificationResults: LiveData<OneTimeEvent<VerificationResult>> = verifications
    val resendResults: LiveData<OneTimeEvent<ResendResult>> = resends
    val attempts: LiveData<OneTimeEvent<Int>> = attemptsLeft

    init {
        server.sendCode(phoneNumber)
    }

    fun submitCode(code: String) {
        val reply = server.verifyCode(phoneNumber, code)
        if (reply.result == "SUCCESS") {
            verifications.value = OneTimeEvent(VerificationResult(VerificationResult.SUCCESS))
        } else {
            verifications.value = OneTimeEvent(VerificationResult(VerificationResult.REJECTED))
            attemptsLeft.value = OneTimeEvent(reply.attemptsLeft)
        }
    }

    fun resendCode() {
        resends.value = OneTimeEvent(ResendResult(ResendResult.REQUESTED))
        val reply = server.sendCode(phoneNumber)
        resends.value = OneTimeEvent(ResendResult(if (reply.result == "SUCCESS") ResendResult.SENT else ResendResult.FAILED))
    }
}
