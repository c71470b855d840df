package app

import androidx.lifecycle.Observer

/** Shows the typed digits, masked, and whether they can be entered. */
class PinPadStateObserver(private val fragment: PinPadFragment) : Observer<CharArray> {
    override fun onChanged(value: CharArray) {
        fragment.showPin(value)
        fragment.updateEnterKey(fragment.binding().keypad.enter)
    }
}

/** Shows the title or keypad that the pad's next step asks for. */
class PinPadEventObserver(private val fragment: PinPadFragment) : Observer<PinPadEvent> {
    override fun onChanged(value: PinPadEvent) {
        when (value) {
            PinPadEvent.NEW_PIN -> {
                fragment.showNewPinTitle()
                if ((fragment.requireActivity() as PinPadHost).isPinResetFlow()) fragment.hideForgotPin()
            }
            PinPadEvent.CONFIRM_PIN -> fragment.showConfirmPinTitle()
            PinPadEvent.INACTIVITY -> fragment.showInactivityTitle()
            PinPadEvent.SHOW_KEYPAD -> fragment.showKeypad()
            PinPadEvent.HIDE_KEYPAD -> fragment.hideKeypad()
            PinPadEvent.FORGOT_PIN -> Unit
        }
    }
}
