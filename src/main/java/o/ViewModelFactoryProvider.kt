/*
 * Resolves OnboardingViewModel through Koin when the fragment's lazy delegate first asks for it.
 * The store comes from ownerProducer, the creation extras from extrasProducer or the fragment's
 * defaults, and the scope from the fragment's Koin scope.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import org.koin.android.ext.android.getKoinScope

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> Any)?
) : () -> OnboardingViewModel {

    override operator fun invoke(): OnboardingViewModel {
        // The owner must be a ViewModelStoreOwner or the cast throws; models in the same store
        // share one instance.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore

        // The fragment's default extras are used both when no producer is given and when the
        // producer returns null.
        val defaultViewModelCreationExtras = if (extrasProducer != null) {
            extrasProducer.invoke() ?: this.fragment.defaultViewModelCreationExtras
        } else {
            this.fragment.defaultViewModelCreationExtras
        }

        val scope = this.fragment.getKoinScope()

        val viewModelClass = OnboardingViewModel::class

        // A null key lets Koin choose the key, and the qualifier separates differently qualified
        // definitions.
        return resolveViewModel(
            viewModelClass,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            qualifier,
            scope,
            parametersProducer as ParametersDefinition?
        ) as OnboardingViewModel
    }
}
