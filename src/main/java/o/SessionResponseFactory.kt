package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.activity.ComponentActivity
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the activity's [ActivationViewModel] from its view model store and creation extras.
 * Falls back to the activity's default creation extras when no producer is given or it yields null.
 */
class SessionResponseFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val viewModelStore = activity.viewModelStore
        val extras =
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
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
