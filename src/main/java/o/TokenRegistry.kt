package o

import android.content.Context
import app.EventCatalog

/**
 * The device's push token on its way to the server (o/URLVisitListener.kt: `prepare()`, then
 * `get().handle(token)`), written from that caller (DEVELOPERS.md step 3): the token is kept in the
 * app's preferences and the device registration (REGISTER_DEVICE) is asked for through o.ApiRequestDispatcher,
 * whose reply handler stops at a hidden string, so it goes no further.
 */
class TokenRegistry private constructor(private val context: Context) {

    fun handle(token: String) {
        save(token)
        ApiRequestDispatcher.request(EventCatalog.Type.REGISTER_DEVICE)
    }

    /** Keeps the token (o.TokenStorage, the push service's new token). */
    fun save(token: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply()
    }

    /** The last token handed on, if any. */
    fun token(): String? = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)

    companion object {
        private const val PREFS = "push_token"
        private const val KEY_TOKEN = "token"
        private var instance: TokenRegistry? = null

        @JvmStatic
        @Synchronized
        fun prepare() {
            if (instance == null) {
                instance = TokenRegistry(App.instance().appContext())
            }
        }

        @JvmStatic
        @Synchronized
        fun get(): TokenRegistry = instance ?: throw IllegalStateException("TokenRegistry.prepare() first")
    }
}
