package o

import core.SessionData
import core.SessionProvider

/**
 * The signed-in user's stored session as the requests in o read it (o/DynamicScreenRequest.java:
 * `prepare()`, then `current().getMsisdn()`): core.SessionProvider's session data.
 */
object SessionStore {
    @JvmStatic
    fun prepare() {
        SessionProvider.initialize()
    }

    @JvmStatic
    fun current(): SessionData = SessionProvider.get()

    /** The signed-in session's token (o/MessageApi.kt's request carries it). */
    @JvmStatic
    fun token(): app.TokenSource.Token = app.TokenSource.fetch()
}

/** The app's language as the requests send it: the one the user picked, else the device's (o.LanguageManager). */
object LanguageProvider {
    fun getLanguage(context: android.content.Context): String = LanguageManager.getLocale(context)
}
