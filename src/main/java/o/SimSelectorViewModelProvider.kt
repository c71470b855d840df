/*
 * Works as the lazy initializer that resolves SimSelectorViewModel through Koin in the fragment's
 * Koin scope. The given qualifier and parameters are passed along, and the fragment's default
 * creation extras are used when no extras producer is supplied or it returns null.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersDefinition

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SimSelectorViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> SimSelectorViewModel {

    override fun invoke(): SimSelectorViewModel {
        // If ownerProducer returns anything that is not a ViewModelStoreOwner, this cast throws
        // ClassCastException.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            SimSelectorViewModel::class,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parameters as ParametersDefinition?
        )
    }
}
