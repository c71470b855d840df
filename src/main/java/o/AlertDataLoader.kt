/*
 * Resolves an AuthHelper view model through Koin for a fragment when invoked, so it can serve as
 * the initializer of a lazy delegate. Each call takes the view-model store from the owner
 * producer, the creation extras, and the fragment's Koin scope, then hands them to
 * resolveViewModel with the qualifier and parameters.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.android.ext.android.getKoinScope

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder

public class AlertDataLoader(
    private val `$this_viewModels`: Fragment,
    private val `$qualifier`: Qualifier?,
    private val `$ownerProducer`: () -> ViewModelStoreOwner,
    private val `$extrasProducer`: (() -> CreationExtras)?,
    private val `$parameters`: (() -> ParametersHolder)?
) : () -> AuthHelper {

    public override fun invoke(): AuthHelper {
        val viewModelStore = `$ownerProducer`.invoke().viewModelStore
        // A null extras producer falls back to the fragment's default creation extras.
        val extras = `$extrasProducer`?.invoke() ?: `$this_viewModels`.defaultViewModelCreationExtras
        val scope = `$this_viewModels`.getKoinScope()
        val viewModel = resolveViewModel(AuthHelper::class, viewModelStore, null, extras, `$qualifier`, scope,
            `$parameters`)
        return viewModel
    }

}
