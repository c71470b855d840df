/*
 * Builds an AuthCode view model through Koin for a fragment. Each invoke gets the store from the
 * owner producer and uses the extras producer's result or the fragment's default extras. It then
 * resolves the model in the fragment's Koin scope with the given qualifier and parameters.
 */
package o

import androidx.lifecycle.ViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder as PageValue
import org.koin.core.qualifier.Qualifier as FontSizeSettings

class FragmentAuthCodeSupplier(
    private val fragment: Fragment,
    private val settings: FontSizeSettings,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: () -> PageValue
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        val store = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's default extras when none are produced.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val anchor = fragment.getKoinScope()
        // The null argument is the key, so Koin uses its default key for AuthCode.
        return resolveViewModel(AuthCode::class, store, null, extras, settings, anchor, parameters)
    }
}
