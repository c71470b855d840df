/*
 * Observes PIN flow steps and routes each one to the presenter or to PinFlow view helpers. The PIN
 * dialog is dismissed whenever the step's dismissPin flag is set, before any step-specific
 * handling. Change and activate steps mostly update the flow's own views. Other steps call
 * presenter methods directly, and a few steps do both. Steps not matched fall through with no
 * effect.
 */
package o

import androidx.lifecycle.Observer

import android.content.Context
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import o.IDebugStateView.PinState.Step

internal class PinStepSink(private val pinFlow: PinFlow) : Observer<Step> {
    override fun onChanged(value: Step) {
        read(value)
    }

    private fun read(step: Step) {
        val p = pinFlow
        val v = PinFlow.pinPresenter(p)
        if (step.dismissPin) {
            v.dismissPinDialog()
        }
        when (step) {
            Step.ENTER -> {
                // ENTER advances the flow only when the presenter reports it is ready; otherwise
                // the step is ignored.
                if (v.isReady()) {
                    PinFlow.onEnter(p)
                }
            }

            Step.VERIFYING -> {
                // The presenter must also be a Context here, or the cast throws
                // ClassCastException; the same holds for ACTIVATE_VERIFYING.
                v.showMessage(LocalizedStrings.get(v as Context, R.string.dialog_message_verifying_your_pin))
                PinFlow.showVerifying(p)
            }

            Step.SUCCESS -> {
                v.onPinSuccess()
                // The presenter chooses whether success ends the screen or moves on to a further
                // stage.
                if (v.shouldFinishOnSuccess()) {
                    v.finishWithSuccess()
                } else {
                    v.continueAfterSuccess()
                }
            }

            Step.ACCOUNT_BLOCK -> {
                PinFlow.showBlocked(p)
                v.showAccountBlocked()
            }

            Step.FIRST_LOGIN_NO_FAST_CONN -> {
                v.showFirstLoginNoFastConnection()
            }

            Step.WRONG_ACCOUNT_STATE -> {
                v.showWrongAccountState()
            }

            Step.CHANGE_ENTER -> {
                PinFlow.showChangeEnter(p)
            }

            Step.CHANGE_NEW -> {
                PinFlow.showChangeNew(p)
                PinFlow.showChangeNewAction(p)
            }

            Step.CHANGE_NEW_CONFIRM -> {
                PinFlow.showChangeConfirm(p)
            }

            Step.CHANGE_VERIFYING -> {
                v.showChangeVerifying()
            }

            Step.CHANGE_MISMATCH -> {
                v.showChangeMismatch()
            }

            // UNSUCCESSFUL reuses the blocked view state from ACCOUNT_BLOCK but shows a generic
            // PIN error instead of the blocked message.
            Step.UNSUCCESSFUL -> {
                PinFlow.showBlocked(p)
                v.showPinError()
            }

            Step.CHANGE_ERROR -> {
                v.showPinError()
            }

            Step.ACTIVATE_START -> {
                PinFlow.showActivateStart(p)
            }

            // ACTIVATE_NEW and ACTIVATE_BLACKLISTED_PIN both reuse the change-new-PIN view and
            // then add their own extra element.
            Step.ACTIVATE_NEW -> {
                PinFlow.showChangeNew(p)
                PinFlow.showActivateNewRating(p)
            }

            Step.ACTIVATE_CONFIRM -> {
                PinFlow.showActivateConfirm(p)
            }

            Step.ACTIVATE_VERIFYING -> {
                // Unlike VERIFYING, this message comes with no PinFlow view change.
                v.showMessage(LocalizedStrings.get(v as Context, R.string.activate_account_pin_loading))
            }

            Step.ACTIVATE_BLACKLISTED_PIN -> {
                PinFlow.showChangeNew(p)
                PinFlow.showBlacklistedExtra(p)
            }

            Step.FORCE_PIN_RESET -> {
                v.showForcePinReset()
            }

            Step.FORGOT_PIN -> {
                v.showForgotPin()
            }

            Step.ACTIVATE_ERROR -> {
                v.showActivateError()
            }

            else -> {}
        }
    }
}
