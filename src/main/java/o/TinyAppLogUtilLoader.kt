/*
 * Resolves the TinyAppLogUtil view model for a fragment through Koin. Because the class is itself
 * a function returning a ViewModel, it can be passed straight to lazy, and each invoke asks the
 * owner's ViewModelStore with the fragment's Koin scope.
 */
package o

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder

import org.koin.core.qualifier.Qualifier

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class TinyAppLogUtilLoader(
    private var fragment: Fragment,
    private var qualifier: Qualifier?,
    private var ownerProducer: () -> ViewModelStoreOwner,
    private var extrasProducer: (() -> CreationExtras?)?,
    private var parametersProducer: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel = read()

    fun read(): ViewModel {
        val viewModelStore = (ownerProducer.invoke()
                as ViewModelStoreOwner).viewModelStore
        // When no extras producer is given, or it returns null, the fragment's default creation
        // extras are used instead.
        val tracked = extrasProducer
            ?.let { it.invoke() as CreationExtras? }
            ?: fragment.defaultViewModelCreationExtras
        val callbacks = fragment as ComponentCallbacks
        val scope = callbacks.getKoinScope()
        val modelClass = TinyAppLogUtil::class
        // The null argument is the key, so the store's default key for this model class is used.
        return resolveViewModel(
            modelClass, viewModelStore, null, tracked, qualifier, scope, parametersProducer)
    }
}
