package o

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DataLoader(
    private val fragment: Fragment,
    private val qualifier: ScopeQualifier?,
    private val ownerProvider: () -> Any?,
    private val extrasProvider: (() -> Any?)?,
    private val parametersProvider: (() -> Any?)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        return read()
    }

    fun read(): ViewModel {
        val viewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val extras =
            extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val scope = ScopeLookup.scopeFor(fragment)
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
