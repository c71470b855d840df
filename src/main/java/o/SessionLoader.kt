/*
 * Resolves a PageViewModel through Koin for a fragment, as a zero-argument factory. The store
 * owner, the optional creation extras and the optional parameters come in as callbacks. They are
 * invoked only when load runs, in the fragment's own Koin scope.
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
/**
 * Resolves the view model for the fragment.
 */
class SessionLoader(
    private val fragment: Fragment,
    private val size: Qualifier?,
    private val info: Function0<ViewModelStoreOwner>,
    private val info1: Function0<CreationExtras?>?,
    private val info2: (() -> ParametersHolder)?,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel = load()

    fun load() : ViewModel {
        val viewModelStore = (info.invoke() as ViewModelStoreOwner).viewModelStore
        // When no extras callback is given, or it returns null, the fragment's default creation
        // extras are used instead.
        val factory = (info1?.invoke() ?: fragment.defaultViewModelCreationExtras) as CreationExtras
        val focus = fragment.getKoinScope()
        val update = PageViewModel::class
        return resolveViewModel(
            update,
            viewModelStore,
            null,
            factory,
            size,
            focus,
            info2
        )
    }
}
