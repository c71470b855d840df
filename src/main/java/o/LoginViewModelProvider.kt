/*
 * Resolves a LoginViewModel through Koin when invoked, and serves as the initializer of a lazy
 * holder. The instance is kept in the store of whatever owner hostActivityProvider returns.
 * Creation extras come from viewModelStoreProvider when one is given and from the fragment's
 * defaults otherwise, and the Koin scope is the fragment's.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginViewModelProvider(
    private val fragment: Fragment,
    private val depositCheckReporter: Qualifier?,
    private val hostActivityProvider: () -> ViewModelStoreOwner,
    private val viewModelStoreProvider: (() -> CreationExtras)?,
    private val defaultArgsProvider: ParametersDefinition?
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        // hostActivityProvider runs on every invoke, and a lazy holder limits that to one call.
        val viewModelStore = hostActivityProvider().viewModelStore
        val factory = viewModelStoreProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val sessionDataProviderFactory = LoginViewModel::class
        // The arguments are passed in order as class, store, a null key, extras,
        // depositCheckReporter as the qualifier, the fragment scope, and defaultArgsProvider as
        // the parameters.
        return resolveViewModel(
            sessionDataProviderFactory,
            viewModelStore,
            null,
            factory,
            depositCheckReporter,
            scope,
            defaultArgsProvider
        )
    }
}
