package o

import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o.`MediaSessionCompat$QueueItem`
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the activity's [ActivationViewModel] from its view model store and creation extras.
 * Falls back to the activity's default creation extras when no producer is given or it yields null.
 */
class SessionResponseFactory(
    private val activity: `MediaSessionCompat$QueueItem`,
    private val qualifier: Qualifier,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<*>?
) : Lambda<SessionResponseData>(0), Function0<SessionResponseData> {

    override fun invoke(): SessionResponseData {
        val viewModelStore = activity.getViewModelStore()
        val extras =
            extrasProducer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
        val scope = (activity as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            ActivationViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters
        )
    }
}
