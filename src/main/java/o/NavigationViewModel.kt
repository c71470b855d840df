package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The home activity's navigation requests (scoped to the activity): a screen or sheet asks to go
 * somewhere (o/IpcMessageHandler.kt's offer), the move-money host (o.ServiceFragment) goes there.
 */
class NavigationViewModel : ViewModel() {
    private val destinations = MutableLiveData<OneTimeEvent<Destination>>()

    fun destinations(): LiveData<OneTimeEvent<Destination>> = destinations

    fun onAction(action: NavigationContract.Action) {
        when (action) {
            is NavigationContract.Action.NavigateTo -> destinations.value = OneTimeEvent(action.destination)
        }
    }
}
