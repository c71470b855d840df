/*
 * Lazily resolves the DashboardViewModel through Koin for the given `MediaSessionCompat$QueueItem`
 * owner: it takes the owner's view model store, the creation extras and the owner's Koin scope,
 * then passes them with the optional qualifier and parameters producer to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import kotlin.jvm.functions.Function0
import o.`MediaSessionCompat$QueueItem`
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Reflection

class SessionResponseProvider(
    private val item: `MediaSessionCompat$QueueItem`,
    private val size: Qualifier?,
    private val info: Function0<*>?,
    private val extraInfo: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel = buildResponse()

    fun buildResponse(): ViewModel {
        val viewModelStore = item.viewModelStore
        // Creation extras come from the optional producer, else from the activity itself.
        val tracked = info?.let {
            it.invoke() as CreationExtras?
        } ?: item.defaultViewModelCreationExtras
        // The scope comes from the owner itself, so definitions are looked up in that owner's Koin
        // scope.
        val focus = item.getKoinScope()
        // The requested type stays DashboardViewModel whatever qualifier is held in size.
        val update = DashboardViewModel::class
        return resolveViewModel(
            update,
            viewModelStore,
            null,
            tracked,
            size,
            focus,
            extraInfo
        )
    }
}
