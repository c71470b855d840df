package core

import android.content.Context
import com.ixvoza.mpesa.network.logic.entities.ActionNotification
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import o.HomeNavigation

/**
 * Holds the current session while the app runs.
 */
object SessionStore {
    @Volatile
    private var current: Session? = null

    @JvmStatic
    fun current(): Session? = current

    @JvmStatic
    fun save(session: Session) {
        current = session
    }

    @Volatile
    private var pendingNotification: ActionNotification? = null

    @Volatile
    private var pendingDeepLink: HomeNavigation.Destination? = null

    @Volatile
    private var pendingAction: PreFilledRequest? = null

    @JvmStatic
    fun getInstance(): SessionStore = this

    /**
     * The logged-in user's account (their id), while there is one.
     */
    val account: String?
        get() = AppServices.getInstance().sessionManager()?.userId()

    /**
     * The current session's token, while there is a session.
     */
    val token: String?
        get() = current?.token()

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = SessionManager(context).isLoggedIn()

    /**
     * A notification, deep link or prefilled request that the app was opened with, kept until
     * the home screen handles it.
     */
    @JvmStatic
    fun pendingNotification(): ActionNotification? = pendingNotification

    @JvmStatic
    fun pendingDeepLink(): HomeNavigation.Destination? = pendingDeepLink

    @JvmStatic
    fun pendingAction(): PreFilledRequest? = pendingAction

    @JvmStatic
    fun setPendingNotification(notification: ActionNotification?) {
        pendingNotification = notification
    }

    @JvmStatic
    fun setPendingDeepLink(destination: HomeNavigation.Destination?) {
        pendingDeepLink = destination
    }

    @JvmStatic
    fun setPendingAction(request: PreFilledRequest?) {
        pendingAction = request
    }

    @JvmStatic
    fun clear() {
        current = null
    }

    /** The signed-in user logged out (o.SessionManager.clear): their session ends. */
    @JvmStatic
    fun onLogout(session: o.UserSession) {
        clear()
    }
}
