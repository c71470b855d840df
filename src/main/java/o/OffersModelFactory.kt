/*
 * Builds a NavigationViewModel through Koin when invoked, combining the owner's store, the
 * creation extras and the fragment's Koin scope.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
// Resolves the view model from the store of the owner given by ownerProducer.
class OffersModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> Nothing)?
) : () -> NavigationViewModel {

    override fun invoke(): NavigationViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // An instance already in that store is returned instead of a new one, so owners that share
        // a store share the model.
        return resolveViewModel(
            NavigationViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters
        )
    }
}
