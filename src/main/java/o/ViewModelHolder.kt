package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import core.SessionStore

/**
 * The home screen's view model: where the screen goes next and whether notifications are on.
 */
class ViewModelHolder : ViewModel() {

    private val destination = MutableLiveData<HomeNavigation.Destination>()
    private val notificationsEnabled = MutableLiveData<Boolean>()

    /**
     * Where the screen goes: the home screen shows each new value.
     */
    fun destination(): LiveData<HomeNavigation.Destination> = destination

    fun navigate(destination: HomeNavigation.Destination) {
        this.destination.value = destination
    }

    fun openTab(destination: HomeNavigation.Destination) {
        navigate(destination)
    }

    fun openMoveMoney(initialTab: InitialTab) {
        navigate(HomeNavigation.Destination.MoveMoney(initialTab))
    }

    /**
     * A screen's request to pay (o/MpesaPointsFragment.kt): the move-money tab, where each payment
     * starts.
     */
    fun navigate(event: DashboardEvent.Navigation) {
        when (event) {
            is DashboardEvent.Navigation.Payment ->
                navigate(HomeNavigation.Destination.MoveMoney(InitialTab.None).apply { setForward(event.forward) })
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled.value = enabled
    }

    /**
     * The notification was acted on: it is no longer pending.
     */
    fun onNotificationHandled(notification: ActionNotification) {
        if (SessionStore.pendingNotification() === notification) {
            SessionStore.setPendingNotification(null)
        }
    }
}
