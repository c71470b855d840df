package core

import android.content.Context

/**
 * Tells whether a session may still be used, and drops it when the user must start again.
 */
object SessionValidator {
    @JvmStatic
    fun isActive(session: Session?): Boolean {
        return session != null && session.validUntil() > System.currentTimeMillis()
    }

    @JvmStatic
    fun reset(context: Context) {
        SessionStore.clear()
    }
}
