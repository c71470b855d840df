package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import core.AnalyticsEvents
import core.EventType
import core.SessionManager

/**
 * Account activation's steps (o/AccountActivationActivity.kt shows the screen of each): the
 * start screen (o/ActivateAccountStartFragment.kt) goes on to the birth-date check or, when no
 * start PIN came, to its error; the complete screen (app/ActivateAccountCompleteFragment.kt)
 * confirms the activation and goes on to the profile picture.
 */
class AccountActivationViewModel(private val sessionManager: SessionManager) : ViewModel() {

    enum class Step { Start, NoPin, DateOfBirth, InvalidDateOfBirth, StartPin, Complete, SetupProfilePicture }

    private var startedAt = System.currentTimeMillis()
    private val steps = MutableLiveData(OneTimeEvent(Step.Start))
    private var confirmed = false

    fun state(): LiveData<OneTimeEvent<Step>> = steps

    fun setStartTime(millis: Long) {
        startedAt = millis
    }

    /** Back leaves the activation until it is confirmed. */
    fun canGoBack(): Boolean = !confirmed

    /** The start PIN's entry is for the account's number. */
    fun startPinArgs(): String = sessionManager.userId() ?: ""

    fun navigateTo(step: Step) {
        steps.value = OneTimeEvent(step)
    }

    /** The start PIN is set: activation is complete. */
    fun onResultOk() {
        navigateTo(Step.Complete)
    }

    /** The user's first name, or empty when the account has none stored. */
    fun firstName(): String = sessionManager.userName()?.trim()?.substringBefore(' ') ?: ""

    fun isConfirmed(): Boolean = confirmed

    fun onActivationConfirmed() {
        confirmed = true
    }

    /** Reports the finished activation with the time it took, before the next screen opens. */
    fun prepareNavigation(context: Context) {
        val elapsed = System.currentTimeMillis() - startedAt
        AnalyticsEvents.send(
            AnalyticsEvents.create(
                EventType.ACCOUNT_ACTIVATED,
                mapOf(AnalyticsEvents.Param.ELAPSED_TIME.key to elapsed.toString()),
                context
            ),
            false
        )
    }

    /** The start screen's button: activation goes on to the birth-date check. */
    fun showOverlay() {
        navigateTo(Step.DateOfBirth)
    }

    /** The start screen's "didn't receive the PIN": its error screen. */
    fun applyOverlay() {
        navigateTo(Step.NoPin)
    }
}

typealias ActivateAccountViewModel = AccountActivationViewModel

/** o/SessionResponseFactory.kt's name for it (the activation activity's view-model lazy). */
typealias ActivationViewModel = AccountActivationViewModel
