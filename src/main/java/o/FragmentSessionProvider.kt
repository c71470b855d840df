/*
 * Works as a zero-argument factory that yields a UniformIpcUtils view model for a fragment through
 * Koin. Each call fetches the store from the owner lambda, picks creation extras, and resolves the
 * model in the fragment's Koin scope with the given qualifier and parameters.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [UniformIpcUtils] view model of [fragment] through the fragment's Koin scope.
 */
class FragmentSessionProvider(
        private val fragment: Fragment,
        private val size: Qualifier?,
        private val info: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {
    /**
     * Delegates so the provider can be used directly as a function.
     */
    override fun invoke(): ViewModel = sessionResponseData()

    fun sessionResponseData(): ViewModel {
        // The owner lambda runs on every call, so the store comes from whichever owner it
        // currently returns.
        val viewModelStore = info.invoke().viewModelStore
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        // The null argument is the view-model key; size is passed as the Koin qualifier.
        return resolveViewModel(
                UniformIpcUtils::class,
                viewModelStore,
                null,
                extras,
                size,
                fragment.getKoinScope(),
                parameters
        )
    }
}
