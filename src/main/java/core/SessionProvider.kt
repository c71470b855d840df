package core

import android.content.Context
import o.App

/**
 * The signed-in user's stored session values as the PIN requests read them (core/PinAuthRequest.java):
 * the number, and values kept under their keys in the session's preferences (core.SessionManager's).
 */
class SessionData(context: Context) {
    private val manager = SessionManager(context)

    fun getMsisdn(): String? = manager.userId()

    fun getString(key: String): String? = manager.getString(key)

    /** Keeps a value under its key (o/BaseManifest$6.java marks its reply so). */
    fun write(key: String, value: String) = manager.putString(key, value)
}

/** Holds the app's [SessionData]: [initialize] makes it once, on the application's context. */
object SessionProvider {
    private var data: SessionData? = null

    @JvmStatic
    fun initialize() {
        if (data == null) data = SessionData(App.getInstance())
    }

    @JvmStatic
    fun get(): SessionData = checkNotNull(data) { "SessionProvider.initialize() not called" }
}
