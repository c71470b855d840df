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

    /** The routes asked for by the dashboard's actions (a HomeNavigation.Destination or a Navigation.Route). */
    private val routes = MutableLiveData<OneTimeEvent<Any>>()

    fun routes(): LiveData<OneTimeEvent<Any>> = routes

    companion object {
        /** Asks to go to [route] (o/QuickActionsObserver.kt; [options] is none there); no route, no move. */
        @JvmStatic
        fun navigate(viewModel: NavigationViewModel, route: Any?, options: Any?) {
            if (route != null) {
                viewModel.routes.value = OneTimeEvent(route)
            }
        }
    }

    fun onAction(action: NavigationContract.Action) {
        when (action) {
            is NavigationContract.Action.NavigateTo -> destinations.value = OneTimeEvent(action.destination)
        }
    }
}
