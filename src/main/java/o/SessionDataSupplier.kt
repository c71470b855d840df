package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
/**
 * Supplier that resolves the [IDebugStateView] view model of the given host
 * and returns it as [ViewModel].
 */
class SessionDataSupplier(
    private val item: ViewModelHost,
    private val size: Qualifier,
    private val info: Function0<CreationExtras?>?,
    private val info1: (() -> ParametersHolder)?,
) : Lambda<Any>(0),
    Function0<Any> {

    /**
     * Each call resolves afresh through the host's ViewModelStore.
     */
    override fun invoke(): Any {
        return createSessionData()
    }

    fun createSessionData(): ViewModel {
        val viewModelStore = item.viewModelStore

        // Use the supplied creation extras if there are any, else the host's defaults
        val customizedFactory = info?.invoke() as CreationExtras?
            ?: item.defaultViewModelCreationExtras

        // The cast throws if the host is not a ComponentCallbacks, so every ViewModelHost passed
        // here must also be one.
        val scope = (item as ComponentCallbacks).getKoinScope()

        val viewModelType = IDebugStateView::class

        return resolveViewModel(
            viewModelType,
            viewModelStore,
            null,
            customizedFactory,
            size,
            scope,
            info1
        )
    }
}
