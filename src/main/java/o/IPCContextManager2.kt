/*
 * Resolves a Koin-managed ViewModel of class IPCException for the fragment each time it is invoked
 * as a no-argument function.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class IPCContextManager2(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The owner producer runs on every invoke, so the store comes from whichever owner it
        // returns then.
        val viewModelStore = ownerProducer.invoke().viewModelStore
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val creationExtras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val clazz = IPCException::class
        // Passes no key, along with the qualifier, the fragment's Koin scope and the optional
        // parameter producer.
        return resolveViewModel(clazz, viewModelStore, null, creationExtras, qualifier, scope, parameters)
    }
}
