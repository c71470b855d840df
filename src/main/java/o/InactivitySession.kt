package o

import core.SessionStore
import core.SessionValidator

/**
 * The inactivity timer's view of the session: it runs while a valid session is held, and the
 * session ends once the app's last screen is gone.
 */
object InactivitySession {
    @JvmStatic
    fun isActive(): Boolean = SessionValidator.isActive(SessionStore.current())

    @JvmStatic
    fun onLastScreenDestroyed() {
        SessionStore.clear()
    }
}
