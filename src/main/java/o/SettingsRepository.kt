package o

import app.Resource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.java.KoinJavaComponent

/**
 * The account settings' update sent at once (o/V8Plugins.kt, when the settings worker does not send it):
 * the settings are refreshed through the Binder as AccountSettingsUpdateCoroutineWorker does.
 */
class SettingsRepository private constructor() {

    /** One answer: whether the settings with [languageCode] were updated. */
    fun updateLanguage(languageCode: String): Flow<Resource<Boolean>> = flow {
        val updated = suspendCoroutineUninterceptedOrReturn<Boolean?> {
            KoinJavaComponent.get<Binder>(Binder::class.java).refreshAsync(it)
        }
        emit(Resource.success(updated == true))
    }

    companion object {
        private val instance by lazy { SettingsRepository() }

        @JvmStatic
        fun repository(): SettingsRepository = instance
    }
}
