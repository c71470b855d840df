package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.EventLogger
import o.OneTimeEvent

/**
 * The contact picker host's view model, shared with the number entry screen
 * (com/…/contacts/EnterPhoneNumberFragment.kt): a typed number is handed back as the picked contact.
 */
class ContactsViewModel : ViewModel() {
    private val mutablePhoneNumber = MutableLiveData<OneTimeEvent<String>>()

    /** The number typed and added last, once. */
    val selectedPhoneNumber: LiveData<OneTimeEvent<String>> = mutablePhoneNumber

    fun onPhoneNumberSelected(phoneNumber: String) {
        mutablePhoneNumber.value = OneTimeEvent(phoneNumber)
    }

    /** The block confirmation is a screen of its own for the event log. */
    fun onBlockDialogShown() {
        EventLogger.log(BLOCK_DIALOG_EVENT, null)
    }

    companion object {
        private const val BLOCK_DIALOG_EVENT = "blocked_users_block_dialog"
    }
}
