/*
 * Resolves a getTinyAppId view model for a fragment through Koin each time it is invoked as a
 * zero-argument function. It takes the store from the owner that info returns, uses the creation
 * extras from extrasProvider or else the fragment's defaults, and resolves in the fragment's Koin
 * scope with the given qualifier and parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
/**
 * The size qualifier and argumentProvider go to resolveViewModel unchanged. info is only called
 * inside provide, so the store owner is looked up at resolution time, not at construction.
 */
class TinyAppIdViewModelProvider(
    private val fragment: Fragment,
    private val size: Qualifier?,
    private val info: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras?>?,
    private val argumentProvider: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel = provide()

    fun provide(): ViewModel {
        val owner =  (info.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to defaultViewModelCreationExtras when extrasProvider is null or returns
        // null.
        val factory: CreationExtras = extrasProvider?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val tag = (fragment as ComponentCallbacks).getKoinScope()
        val modelClass = getTinyAppId::class
        // No key is passed. The class is always getTinyAppId, whatever the other arguments are.
        return resolveViewModel(modelClass, owner, null, factory, size, tag, argumentProvider)
    }
}
