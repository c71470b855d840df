/*
 * Supplies a SessionViewModel for a fragment through Koin. invoke hands off to sessionData, which
 * takes the view model store from the store supplier and picks creation extras. It then resolves
 * the view model against the fragment's Koin scope with the given qualifier and parameters. The
 * suppliers are called again on every invoke, so each call reads their current results.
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
class FragmentSessionViewModelSupplier(
    private val fragment: Fragment,
    private val sizeSupplier: Qualifier?,
    private val storeSupplier: Function0<ViewModelStoreOwner>,
    private val extraSupplier: Function0<CreationExtras?>?,
    private val infoSupplier: (() -> ParametersHolder)?,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns the ViewModel typed as Any, which satisfies the zero-argument Function0 contract.
     */
    override fun invoke(): Any = sessionData()

    /**
     * Resolves the view model from the supplied store, using the supplied creation extras
     * or, when there are none, the fragment's default ones.
     */
    fun sessionData(): ViewModel {
        // The owner is fetched on every call, so a supplier that returns different owners yields
        // view models from different stores.
        val store = (storeSupplier.invoke() as ViewModelStoreOwner).viewModelStore
        val extra = (extraSupplier?.invoke() as CreationExtras?)

        // Custom extras win; a null extraSupplier and a supplier that returns null both fall
        // through to the fragment's defaults.
        return if (extra != null) {
            val focus = fragment.getKoinScope()
            val update =
                SessionViewModel::class
            // No explicit key is passed, and the optional parameters holder supplier is forwarded
            // unchanged.
            resolveViewModel(
                update,
                store, null,
                extra,
                sizeSupplier,
                focus, infoSupplier
            )
        } else {
            val tracked = fragment.defaultViewModelCreationExtras
            val focus = fragment.getKoinScope()
            val update =
                SessionViewModel::class
            resolveViewModel(
                update,
                store, null,
                tracked,
                sizeSupplier,
                focus, infoSupplier
            )
        }
    }
}
