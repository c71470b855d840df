package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import core.SessionStore

/**
 * The home screen's view model: where the screen goes next and whether notifications are on.
 */
class ViewModelHolder : ViewModel(), InboxNavigator {

    private val destination = MutableLiveData<HomeNavigation.Destination>()
    private val notificationsEnabled = MutableLiveData<Boolean>()
    private val notification = MutableLiveData<ActionNotification>()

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

    /** A notification to act on (the inbox's): the home screen routes each new value. */
    fun notification(): LiveData<ActionNotification> = notification

    /**
     * The notification inbox's way on (o/NotificationInboxFragment.kt hands this view model to the inbox's):
     * a payment goes to the move-money tab, where each payment starts; an action goes to the home screen.
     */
    override fun navigate(destination: InboxNavigator.Destination) {
        when (destination) {
            is InboxNavigator.Destination.Payment ->
                navigate(HomeNavigation.Destination.MoveMoney(InitialTab.None))
            is InboxNavigator.Destination.Action -> notification.value = destination.notification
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
