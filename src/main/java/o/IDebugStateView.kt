package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.PinPadViewModel
import core.LoginServer
import core.Session
import core.SessionManager
import core.SessionStore

/**
 * The view model that o/DebugStateViewFactory.kt builds for a screen's scope (o/SessionSupplier.kt,
 * o/SessionDataSupplier.kt resolve it): over the Koin-held [Binder], with the context asked for
 * only when it is used. It runs the PIN dialog's steps (o.PinFlow, whose observers o/PinStepSink.kt
 * and o/PinCharsSink.kt show them): a PIN checked, changed, or set at activation, each checked by
 * the sign-in service (core.LoginServer). Its loads' collectors (o/ReceiverCollector.kt,
 * o/EnabledParamsCollector.kt, o/ResultCollector.kt) hand it their states, which it keeps for the screen.
 */
class IDebugStateView(
    private val binder: Binder,
    val contextProvider: () -> Context,
) : ViewModel() {

    class PinState {
        /** A step of the PIN dialog; [dismissPin] ends the dialog, and the host goes on. */
        enum class Step(val dismissPin: Boolean = false) {
            ENTER,
            VERIFYING,
            SUCCESS(true),
            ACCOUNT_BLOCK(true),
            FIRST_LOGIN_NO_FAST_CONN(true),
            WRONG_ACCOUNT_STATE(true),
            UNSUCCESSFUL,
            CHANGE_ENTER,
            CHANGE_NEW,
            CHANGE_NEW_CONFIRM,
            CHANGE_VERIFYING,
            CHANGE_MISMATCH,
            CHANGE_ERROR,
            ACTIVATE_START,
            ACTIVATE_NEW,
            ACTIVATE_CONFIRM,
            ACTIVATE_VERIFYING,
            ACTIVATE_BLACKLISTED_PIN,
            ACTIVATE_ERROR(true),
            FORCE_PIN_RESET(true),
            FORGOT_PIN(true)
        }
    }

    private val steps = MutableLiveData<PinState.Step>()
    private var activating = false
    private var newPin: String? = null

    fun steps(): LiveData<PinState.Step> = steps

    /** Starts a flow at its first step: [PinState.Step.ENTER], `CHANGE_ENTER` or `ACTIVATE_START`. */
    fun start(first: PinState.Step) {
        activating = first == PinState.Step.ACTIVATE_START
        newPin = null
        steps.value = first
    }

    fun forgotPin() {
        steps.value = PinState.Step.FORGOT_PIN
    }

    /** The PIN as typed; a full one, when [submit] is set, is taken at the current step. */
    fun enterText(typed: CharArray, submit: Boolean) {
        if (!submit || typed.size < PinPadViewModel.PIN_LENGTH) return
        val pin = String(typed)
        val msisdn = SessionManager(contextProvider()).userId()
        if (msisdn.isNullOrEmpty()) {
            steps.value = PinState.Step.WRONG_ACCOUNT_STATE
            return
        }
        val server = LoginServer(contextProvider())
        when (steps.value) {
            PinState.Step.ENTER, PinState.Step.UNSUCCESSFUL -> {
                steps.value = PinState.Step.VERIFYING
                val reply = server.login(msisdn, pin)
                reply.token?.let { SessionStore.save(Session(it, reply.validUntil)) }
                steps.value = checked(reply, PinState.Step.SUCCESS, PinState.Step.UNSUCCESSFUL)
            }
            PinState.Step.CHANGE_ENTER, PinState.Step.CHANGE_ERROR ->
                steps.value = checked(server.login(msisdn, pin), PinState.Step.CHANGE_NEW, PinState.Step.CHANGE_ERROR)
            PinState.Step.ACTIVATE_START ->
                steps.value = checked(server.login(msisdn, pin), PinState.Step.ACTIVATE_NEW, PinState.Step.ACTIVATE_ERROR)
            PinState.Step.CHANGE_NEW, PinState.Step.ACTIVATE_NEW, PinState.Step.CHANGE_MISMATCH,
            PinState.Step.ACTIVATE_BLACKLISTED_PIN -> {
                newPin = pin
                steps.value = if (activating) PinState.Step.ACTIVATE_CONFIRM else PinState.Step.CHANGE_NEW_CONFIRM
            }
            PinState.Step.CHANGE_NEW_CONFIRM, PinState.Step.ACTIVATE_CONFIRM -> confirm(server, msisdn, pin)
            else -> {}
        }
    }

    private fun confirm(server: LoginServer, msisdn: String, pin: String) {
        if (pin != newPin) {
            steps.value = PinState.Step.CHANGE_MISMATCH
            return
        }
        steps.value = if (activating) PinState.Step.ACTIVATE_VERIFYING else PinState.Step.CHANGE_VERIFYING
        steps.value = when (PinCheckResult.parse(server.resetPin(msisdn, pin).result)) {
            PinCheckResult.Companion.Code.SUCCESS -> PinState.Step.SUCCESS
            PinCheckResult.Companion.Code.BLACKLISTED_PIN, PinCheckResult.Companion.Code.REUSED_PIN ->
                PinState.Step.ACTIVATE_BLACKLISTED_PIN
            else -> if (activating) PinState.Step.ACTIVATE_ERROR else PinState.Step.CHANGE_ERROR
        }
    }

    private fun checked(reply: LoginServer.Reply, right: PinState.Step, wrong: PinState.Step): PinState.Step =
        when (PinCheckResult.parse(reply.result)) {
            PinCheckResult.Companion.Code.SUCCESS -> right
            PinCheckResult.Companion.Code.ACCOUNT_BLOCKED -> PinState.Step.ACCOUNT_BLOCK
            else -> wrong
        }

    /** The PIN was verified elsewhere (the host's verify-only or setup mode), or not. */
    fun setVerified(verified: Boolean) {
        steps.value = if (verified) PinState.Step.SUCCESS else PinState.Step.ENTER
    }

    private val params = MutableLiveData<TitleBarParams<Boolean>>()
    private val enabled = MutableLiveData<Boolean>()
    private val resources = MutableLiveData<Shoulder>()
    private val loads = MutableLiveData<Int>(0)

    fun params(): LiveData<TitleBarParams<Boolean>> = params
    fun enabled(): LiveData<Boolean> = enabled
    fun resources(): LiveData<Shoulder> = resources
    fun loads(): LiveData<Int> = loads

    /** A load's state as it goes (o/ReceiverCollector.kt). */
    fun notifyParams(value: TitleBarParams<Boolean>) {
        params.postValue(value)
    }

    /** Whether the screen's action is on: a loaded `true` (o/EnabledParamsCollector.kt). */
    fun updateEnabled(value: TitleBarParams<Boolean>) {
        enabled.postValue(value.data == true)
    }

    /** Counts a resource load as it comes in, before it is processed (o/ResultCollector.kt). */
    fun notifyState() {
        loads.postValue((loads.value ?: 0) + 1)
    }

    /** The loaded resource, or the failure built from its error (o/ResultCollector.kt). */
    fun processResource(resource: Shoulder) {
        resources.postValue(resource)
    }
}
