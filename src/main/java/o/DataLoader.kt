/*
 * Resolves the YearOfBirthViewModel through Koin for a fragment. Because it is also a
 * zero-argument function, it can be passed straight to lazy as the initializer. Each call reads
 * the owner, extras and scope at that moment rather than at construction.
 */
package o

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DataLoader(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProvider: () -> Any?,
    private val extrasProvider: (() -> Any?)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return read()
    }

    fun read(): ViewModel {
        // The owner provider must return a ViewModelStoreOwner; anything else fails this cast with
        // ClassCastException.
        val viewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val extras =
            extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val modelClass = YearOfBirthViewModel::class
        return resolveViewModel(
            modelClass,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
