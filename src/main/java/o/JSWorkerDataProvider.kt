/*
 * Lazily resolves a JSWorkerViewModel through Koin as a zero-argument function. Each invoke asks
 * the owner supplier for its ViewModelStore, chooses creation extras, and hands both to
 * resolveViewModel along with the fragment's Koin scope, the optional qualifier and the optional
 * parameter supplier.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
class JSWorkerDataProvider(
    private val fragment: Fragment,
    private val size: Qualifier?,
    private val info: Function0<ViewModelStoreOwner>,
    private val info1: Function0<CreationExtras>?,
    private val info2: (() -> ParametersHolder)?,
): Lambda<ViewModel>(0), Function0<ViewModel> {
    // Resolves the view model from the owner's store, falling back to the fragment's default extras.
    fun createData(): ViewModel {
        // The owner is fetched on every call, so the store belongs to whatever owner the supplier
        // returns at that moment.
        val viewModelStore = info.invoke().viewModelStore
        val defaultViewModelCreationExtras =
            info1?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The scope always comes from the fragment, even when the store comes from another owner.
        val owner = fragment.getKoinScope()
        val factory = JSWorkerViewModel::class
        return resolveViewModel(
            factory,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            size,
            owner,
            info2,
        )
    }

    override operator fun invoke(): ViewModel {
        return createData()
    }
}
