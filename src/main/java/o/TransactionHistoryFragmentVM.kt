package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The view model that o/TransactionHistoryFragment.kt shares with its parent fragment: the screen's
 * confirmed action is handed on as a one-time event for the parent to act on. Written from its caller
 * (`onActionConfirmed()`).
 */
class TransactionHistoryFragmentVM : ViewModel() {
    private val actionEvents = MutableLiveData<OneTimeEvent<Unit>>()

    fun onActionConfirmed() {
        actionEvents.value = OneTimeEvent(Unit)
    }

    fun actionConfirmed(): LiveData<OneTimeEvent<Unit>> = actionEvents
}
