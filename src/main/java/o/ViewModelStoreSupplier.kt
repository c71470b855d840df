/*
 * Resolves a SharedViewModel through Koin each time it is invoked. It takes the store from the
 * owner that ownerProducer returns, the creation extras from extrasProducer or the fragment's
 * defaults, and the fragment's Koin scope, then passes these, together with the qualifier and
 * parameters, to resolveViewModel.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelStoreSupplier(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        // ownerProducer is called on every invoke, so the owner it returns decides which store,
        // and so which shared instance, is used.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // null is passed as the key argument, and parameters is forwarded unchanged even when it
        // is null.
        return resolveViewModel(SharedViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
