package o

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest

/**
 * What an opened inbox notification leaves for the screen it leads to (o.InboxNotificationsViewModel):
 * the pre-filled request to pay or the action to run. Written from the view model's calls.
 */
object PendingNotificationStore {

    @Volatile
    private var pendingRequest: PreFilledRequest? = null

    @Volatile
    private var pendingAction: ActionNotification? = null

    @JvmStatic
    fun setPendingRequest(request: PreFilledRequest?) {
        pendingRequest = request
    }

    @JvmStatic
    fun setPendingAction(action: ActionNotification?) {
        pendingAction = action
    }

    /** The request left by the last opened notification, handed out once. */
    @JvmStatic
    fun takePendingRequest(): PreFilledRequest? = pendingRequest.also { pendingRequest = null }

    /** The action left by the last opened notification, handed out once. */
    @JvmStatic
    fun takePendingAction(): ActionNotification? = pendingAction.also { pendingAction = null }

    /**
     * A notification was opened from the inbox: the app's notifications in the status bar are
     * cleared, as the inbox now shows them (a guess: the tree names only the call).
     */
    @JvmStatic
    fun onNotificationOpened(context: Context, request: PreFilledRequest?) {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
