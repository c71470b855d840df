/*
 * Resolves a Koin-managed ViewModelTarget for a fragment each time it is invoked. The ViewModel is
 * kept in the ViewModelStore of whatever owner storeOwnerProvider returns. Each provider is called
 * only inside invoke. Extras come from extrasProvider or else from the fragment's defaults, and
 * the lookup uses the fragment's Koin scope with scopeKey as qualifier.
 */
package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.Function0 as Provider
import org.koin.core.qualifier.Qualifier as ViewModelKey

public class ViewModelCreator(
    private val owner: Fragment,
    private val scopeKey: ViewModelKey,
    private val storeOwnerProvider: Provider<*>,
    private val extrasProvider: Provider<*>?,
    private val factoryProvider: Provider<ParametersHolder>?,
) : Provider<ViewModel> {
    override fun invoke(): ViewModel {
        // Unchecked cast, so a provider that returns something other than a ViewModelStoreOwner
        // fails with ClassCastException on the next line.
        val ownerProvider = storeOwnerProvider as Provider<ViewModelStoreOwner>
        val ownerInstance = ownerProvider.invoke()
        val store = ownerInstance.viewModelStore
        val extrasSupplier = extrasProvider as Provider<CreationExtras?>?
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasSupplier?.invoke() ?: owner.defaultViewModelCreationExtras
        // Fragment implements ComponentCallbacks, so this cast succeeds and makes the getKoinScope
        // extension available.
        val componentCallbacks = owner as ComponentCallbacks
        val resolvedFactory = componentCallbacks.getKoinScope()
        val vmClassKey = ViewModelTarget::class
        return resolveViewModel(
            vmClassKey,
            store,
            null,
            extras,
            scopeKey,
            resolvedFactory,
            factoryProvider,
        )
    }
}
