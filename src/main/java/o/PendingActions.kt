package o

import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import core.SessionStore

/**
 * Keeps what the app was opened with (a prefilled request, a notification, a deep link) until the
 * home screen handles it.
 */
object PendingActions {
    @JvmStatic
    fun setPreFilledRequest(request: PreFilledRequest) {
        SessionStore.setPendingAction(request)
    }

    @JvmStatic
    fun handle(notification: ActionNotification) {
        SessionStore.setPendingNotification(notification)
    }

    @JvmStatic
    fun handle(destination: HomeNavigation.Destination?) {
        SessionStore.setPendingDeepLink(destination)
    }
}
