/*
 * Resolves a view model of class IPCException through Koin each time it is invoked. It takes the
 * store from the owner producer and the creation extras, falling back to the fragment's defaults.
 * It also takes the fragment's Koin scope. It then passes these, with the qualifier and the
 * optional parameters, to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class IPCCallManagerSessionSupplier(
    private val fragment: Fragment,
    private val size: Qualifier,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    fun getSessionData(): ViewModel {
        // The owner producer's result must be a ViewModelStoreOwner, or this cast throws.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore

        // Falls back to the fragment's default creation extras when none are supplied
        val viewModelProvider = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras

        // Fragment implements ComponentCallbacks, so this cast always succeeds and gives access to
        // the Koin scope extension.
        val minimumLogicalFontSize = (fragment as ComponentCallbacks).getKoinScope()
        val reifiedOperationMarker = IPCException::class
        // Null is passed as the key, so no custom key is supplied. The qualifier goes in the size
        // field.
        return resolveViewModel(reifiedOperationMarker, viewModelStore, null, viewModelProvider, size, minimumLogicalFontSize, parameters)
    }
    override fun invoke(): ViewModel {
        return getSessionData()
    }
}
