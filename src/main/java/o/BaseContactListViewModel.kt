package o

import androidx.lifecycle.MutableLiveData

/**
 * The navigation of a contact list's view model (o/ContactListViewModel.kt): a company picked
 * or opened, or the list reset; o.BaseContactsViewModel holds the events.
 */
interface BaseContactListViewModel {
    fun navigationEvents(): NavigationEvents

    fun selectContact(contact: ExtHubContextBinder?) {
    }

    fun openContact(contact: ExtHubContextBinder) {
    }

    sealed class UiAction {
        sealed class Navigation : UiAction() {
            object Reset : Navigation()

            class Selected(val contact: ExtHubContextBinder?) : Navigation()

            class Opened(val contact: ExtHubContextBinder) : Navigation()
        }
    }

    /** The last navigation, observed by the list's screen. */
    class NavigationEvents : MutableLiveData<UiAction>() {
        fun set(action: UiAction) {
            value = action
        }
    }
}
