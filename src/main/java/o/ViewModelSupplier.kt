/*
 * Resolves a Koin-managed ViewModelClass for a fragment on each invocation and stores it in the
 * ViewModelStore of the owner that storeOwnerProvider yields. The providers run only when invoke
 * is called. Creation extras come from extrasProvider when it gives non-null extras, otherwise
 * from the fragment. Koin looks the definition up in the fragment's scope under the qualifier key,
 * passing parametersProvider through.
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

public class ViewModelSupplier(
    private val fragment: Fragment,
    private val key: ViewModelKey,
    private val storeOwnerProvider: Provider<*>,
    private val extrasProvider: Provider<*>?,
    private val parametersProvider: Provider<ParametersHolder>?,
) : Provider<ViewModel> {
    override fun invoke(): ViewModel {
        // The cast is unchecked, so a provider that yields a non-ViewModelStoreOwner raises
        // ClassCastException when driverOwner is assigned.
        val ownerProvider = storeOwnerProvider as Provider<ViewModelStoreOwner>
        val driverOwner = ownerProvider.invoke()
        val driverStore = driverOwner.viewModelStore
        val extrasSupplier = extrasProvider as Provider<CreationExtras?>?
        // Falls back to the fragment's own extras when none are supplied
        val extras = extrasSupplier?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The cast always holds because Fragment implements ComponentCallbacks, and it gives
        // access to getKoinScope.
        val componentCallbacks = fragment as ComponentCallbacks
        val resolvedFactory = componentCallbacks.getKoinScope()
        val vmClassKey = ViewModelClass::class
        return resolveViewModel(
            vmClassKey,
            driverStore,
            null,
            extras,
            key,
            resolvedFactory,
            parametersProvider,
        )
    }
}
