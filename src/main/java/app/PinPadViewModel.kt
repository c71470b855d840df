package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.SessionManager
import o.PinCheckResult

/** What the PIN pad shows next (a title, the keypad shown or hidden), or the forgotten PIN that its host handles. */
enum class PinPadEvent {
    NEW_PIN, CONFIRM_PIN, INACTIVITY, SHOW_KEYPAD, HIDE_KEYPAD, FORGOT_PIN
}

/**
 * The PIN pad's state, shared by the pad and its host activity: the digits typed so far and the
 * step of the flow. A login hands the typed PIN to the host for its check; a PIN reset asks for
 * the new PIN twice and hands it on once both match.
 */
class PinPadViewModel(private val sessionManager: SessionManager) : ViewModel() {

    private val digits = StringBuilder()
    private val state = MutableLiveData(CharArray(0))
    private val events = MutableLiveData<PinPadEvent>()
    private val enteredPins = MutableLiveData<CharArray>()
    private var resetFlow = false
    private var firstNewPin: String? = null
    private var lastRejection: PinCheckResult.Companion.Code? = null

    fun phoneNumber(): String? = sessionManager.userId()

    fun pinState(): LiveData<CharArray> = state

    fun pinEvents(): LiveData<PinPadEvent> = events

    /** The PINs typed to the end (a reset's after its confirmation), for the host to check. */
    fun enteredPins(): LiveData<CharArray> = enteredPins

    /** Starts the reset flow: a new PIN, then its confirmation. */
    fun startPinReset() {
        resetFlow = true
        firstNewPin = null
        clearDigits()
        events.value = PinPadEvent.NEW_PIN
    }

    fun startInactivityLogin() {
        events.value = PinPadEvent.INACTIVITY
    }

    fun startCurrentPinEntry() {
        firstNewPin = null
        clearDigits()
    }

    fun isPinReset(): Boolean = resetFlow

    fun isPinBlacklisted(): Boolean = lastRejection == PinCheckResult.Companion.Code.BLACKLISTED_PIN

    fun isPinReused(): Boolean = lastRejection == PinCheckResult.Companion.Code.REUSED_PIN

    fun isEnterKeyVisible(): Boolean = true

    fun isEnterEnabled(): Boolean = digits.length == PIN_LENGTH

    fun isBiometricAllowed(): Boolean = !resetFlow && sessionManager.isLoggedIn()

    fun onDeletePressed() {
        if (digits.isNotEmpty()) {
            digits.setLength(digits.length - 1)
            publish()
        }
    }

    fun onForgotPinPressed() {
        events.value = PinPadEvent.FORGOT_PIN
    }

    fun onKeypadShown() {
        clearDigits()
    }

    fun onEnterPressed() {
        if (!isEnterEnabled()) {
            return
        }
        val pin = digits.toString()
        clearDigits()
        if (resetFlow && firstNewPin == null) {
            firstNewPin = pin
            events.value = PinPadEvent.CONFIRM_PIN
            return
        }
        if (resetFlow && firstNewPin != pin) {
            firstNewPin = null
            events.value = PinPadEvent.NEW_PIN
            return
        }
        lastRejection = null
        events.value = PinPadEvent.HIDE_KEYPAD
        enteredPins.value = pin.toCharArray()
    }

    /** The host's check refused the PIN: the pad asks again. */
    fun onPinRejected(code: PinCheckResult.Companion.Code) {
        lastRejection = code
        if (resetFlow) {
            firstNewPin = null
            events.value = PinPadEvent.NEW_PIN
        }
        if (code != PinCheckResult.Companion.Code.ACCOUNT_BLOCKED) {
            events.value = PinPadEvent.SHOW_KEYPAD
        }
    }

    private fun clearDigits() {
        digits.setLength(0)
        publish()
    }

    private fun publish() {
        state.value = digits.toString().toCharArray()
    }

    companion object {
        const val PIN_LENGTH = 4

        @JvmStatic
        fun appendDigits(model: PinPadViewModel, typed: CharArray) {
            for (c in typed) {
                if (model.digits.length < PIN_LENGTH && c.isDigit()) {
                    model.digits.append(c)
                }
            }
            model.publish()
        }
    }
}
