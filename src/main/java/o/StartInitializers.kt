package o

import android.content.Context
import com.google.gson.Gson
import core.ServiceError
import core.SessionStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * The start's token step (o/ExtraStringHolder.kt): [authenticate] takes the current session's token (core.SessionStore)
 * when there is one; [initialize] waits on the tokens taken, telling [callback] each time one is ready. With no
 * session yet the start waits at this step.
 */
class TokenInitializer(private val context: Context, private val callback: Callback) {

    interface Callback {
        fun onTokenReady()

        fun onError(error: ServiceError)
    }

    suspend fun authenticate() {
        val token = SessionStore.token
        if (token != null) {
            tokens.value = token
            callback.onTokenReady()
        }
    }

    /** Follows the tokens taken; returns only if the tokens' flow ends. */
    suspend fun initialize() {
        tokens.collect { token ->
            if (token != null) {
                callback.onTokenReady()
            }
        }
    }

    companion object {
        private val tokens = MutableStateFlow<String?>(null)
    }
}

/**
 * The start's configuration step (o/ExtraStringHolder.kt): the configuration settings the app's binder holds (Koin's
 * o.Binder) are kept as the downloaded configuration, and the app is marked configured (o.SetupFlags).
 */
class ConfigInitializer(private val context: Context) {
    suspend fun initialize() {
        withContext(Dispatchers.IO) {
            val settings = KoinJavaComponent.get<Binder>(Binder::class.java).configSettings
            if (settings != null) {
                StartSessionStore.saveConfig(Gson().toJson(settings))
                SetupFlags.setConfigured(true)
            }
        }
    }
}

/** The start's last step (o/ExtraStringHolder.kt): the session's start is recorded for this install. */
class SessionStarter(private val context: Context) {
    fun start() {
        val now = TimeSource.now()
        StartSessionStore.updateStatus(StartSessionStore.registry(), SessionModel.Status.ACTIVE, now, now)
    }
}
