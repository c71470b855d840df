/*
 * Creates the gambling controls ViewModel through Koin for a fragment, as a function that can be
 * invoked lazily. Each invocation reads the ViewModel store from the owner producer, chooses the
 * creation extras, takes the fragment's Koin scope and asks Koin to resolve
 * GamblingControlsViewModel with the stored qualifier and parameters.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GamblingSessionLoader(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel = createViewModel()

    fun createViewModel(): ViewModel {
        // The store comes from the supplied owner, which need not be the fragment itself, so the
        // ViewModel follows that owner's lifetime.
        val viewModelStore = ownerProducer().viewModelStore
        // Uses the fragment's default creation extras when no extras producer was given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            GamblingControlsViewModel::class,
            viewModelStore,
            null,
            extras,
            this.qualifier,
            scope,
            this.parameters
        )
    }
}
