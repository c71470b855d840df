package shared

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer
import core.SessionStore

import android.content.Context
import com.calmetra.configurationmanager.entities.ConfigSettings
import o.App
import o.Binder
import org.koin.java.KoinJavaComponent

/**
 * The signed-in session's data as the move-money forms read it: the config settings (Koin's
 * o.Binder, where the other screens read them) and the time of the last e-statement request (kept in
 * the app's preferences).
 */
class AppSession private constructor() {

    fun getStore(): Store = Store

    /** The signed-in customer: the session's own number (core.SessionStore). */
    fun getCurrentUser(): RequestMoneyCustomer = RequestMoneyCustomer(null, SessionStore.account)

    object Store {
        private const val PREFERENCES = "app_session"
        private const val LAST_STATEMENT_REQUEST = "last_statement_request_time"

        private val preferences
            get() = App.getInstance().appContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        fun getConfigSettings(): ConfigSettings = KoinJavaComponent.get<Binder>(Binder::class.java).configSettings

        /** When a statement was last requested (0: never). */
        fun getLastStatementRequestTime(): Long = preferences.getLong(LAST_STATEMENT_REQUEST, 0L)

        fun setLastStatementRequestTime(time: Long) {
            preferences.edit().putLong(LAST_STATEMENT_REQUEST, time).apply()
        }
    }

    companion object {
        private val instance = AppSession()

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
