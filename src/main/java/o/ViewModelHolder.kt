package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.google.firebase.messaging.FirebaseMessaging
import core.SessionStore

/**
 * The home screen's view model: where the screen goes next and whether notifications are on.
 */
class ViewModelHolder : ViewModel(), InboxNavigator {

    private val destination = MutableLiveData<HomeNavigation.Destination>()
    private val notificationsEnabled = MutableLiveData<Boolean>()
    private val notification = MutableLiveData<ActionNotification>()
    private val authentication = MutableLiveData<AuthMethod>()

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

    /** A sign-in the screen is asked to run again (o/SevenResultHandler.kt: the fingerprint, after a result 7). */
    fun authentication(): LiveData<AuthMethod> = authentication

    /** What the screen asks of it (o.DashboardContract): an item opens as its service details; a sign-in is posted. */
    fun onAction(action: DashboardContract.Action) {
        when (action) {
            is DashboardContract.Action.OpenItem -> navigate(HomeNavigation.Destination.ServiceDetails(action.id, ""))
            is DashboardContract.Action.Authenticate -> authentication.value = action.method
        }
    }

    /** Asks the push service for the device's token and hands it to the push token sync (o/SessionTokenInvoker.kt). */
    fun token() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> TokenSyncManager.updateToken(token) }
    }
}

/**
 * The home screen's view model, the instance its `by viewModels()` holds (the static accessor its compiled callbacks
 * call: o/SevenResultHandler.kt, o/SessionTokenInvoker.kt).
 */
fun HomeActivity.Companion.viewModelOf(activity: HomeActivity): ViewModelHolder =
    ViewModelProvider(activity)[ViewModelHolder::class.java]
