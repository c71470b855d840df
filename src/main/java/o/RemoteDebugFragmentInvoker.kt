/*
 * Resolves a view model of type RemoteDebugMask through Koin, inside the view model store of a
 * supplied owner, so a model already held there is reused. invoke delegates to createViewModel.
 * createViewModel calls the owner supplier and then the extras supplier, and only after that
 * resolves through the fragment's Koin scope.
 */
package o

import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
/**
 * Лениво создаёт ViewModel типа [RemoteDebugMask] для фрагмента.
 *
 * Хранилище берётся у владельца из [ownerProvider]; если [creationExtrasProvider] отсутствует
 * или вернул null, используются параметры создания фрагмента по умолчанию.
 */
class RemoteDebugFragmentInvoker(
    private val fragment: Fragment,
    private val contentSize: Qualifier?,
    private val ownerProvider: Function0<ViewModelStoreOwner>,
    private val creationExtrasProvider: Function0<CreationExtras?>?,
    private val loaderInfo: (() -> ParametersHolder)?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = createViewModel()

    fun createViewModel(): ViewModel {
        // The owner supplier runs on every call, so the store reflects whichever owner it returns
        // at that moment.
        val viewModelStore: ViewModelStore = (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        val providedExtras: CreationExtras? = if (creationExtrasProvider != null) {
            creationExtrasProvider.invoke() as CreationExtras?
        } else null
        // The null argument is the key. contentSize is the Koin qualifier, and loaderInfo, when
        // present, supplies the definition's parameters.
        return resolveViewModel(
            RemoteDebugMask::class,
            viewModelStore,
            null,
            if (providedExtras != null) providedExtras else fragment.defaultViewModelCreationExtras,
            contentSize,
            (fragment as ComponentCallbacks).getKoinScope(),
            loaderInfo
        )
    }
}
