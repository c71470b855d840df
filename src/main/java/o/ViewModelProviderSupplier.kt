/*
 * Resolves a ScreenViewModel for a fragment through Koin each time it is invoked: it fetches the
 * ViewModelStore from the owner supplier, picks creation extras, and passes both, with the
 * fragment's Koin scope, the qualifier and the optional parameters supplier, to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class ViewModelProviderSupplier(
    private val fragment: Fragment,
    private val factorySupplier: Qualifier?,
    private val viewModelStoreOwnerSupplier: Function0<ViewModelStoreOwner>,
    private val creationExtrasSupplier: Function0<CreationExtras?>?,
    private val savedStateRegistryOwnerSupplier: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = (viewModelStoreOwnerSupplier.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when no supplier is given or when the
        // supplier returns null.
        val extras = if (creationExtrasSupplier != null) {
            creationExtrasSupplier.invoke() as CreationExtras?
                ?: fragment.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The fragment's Koin scope supplies the definitions that resolveViewModel searches.
        val factory = fragment.getKoinScope()
        val modelClass = ScreenViewModel::class
        // A null key lets resolveViewModel pick its own key for the ScreenViewModel class within
        // the given store.
        return resolveViewModel(
            modelClass,
            viewModelStore,
            null,
            extras,
            factorySupplier,
            factory,
            savedStateRegistryOwnerSupplier
        )
    }
}
