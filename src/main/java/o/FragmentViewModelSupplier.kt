package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.ViewModelStore

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
/**
 * A [Supplier] that resolves the view model for [fragment].
 *
 * @property fragment the [Fragment] whose scope and default creation extras are used.
 * @property viewModelClassSupplier the qualifier handed to the resolver.
 * @property storeProducerSupplier the supplier of the owner of the view model store.
 * @property extrasProducerSupplier the supplier of the creation extras, or `null` to use the fragment's defaults.
 * @property factoryProducerSupplier the supplier handed to the resolver together with the qualifier.
 */
class FragmentViewModelSupplier(
    private val fragment: Fragment,
    private val viewModelClassSupplier: Qualifier?,
    private val storeProducerSupplier: Function0<Any?>,
    private val extrasProducerSupplier: Function0<Any?>?,
    private val factoryProducerSupplier: (() -> ParametersHolder)?
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val step = stepCount + 51
        stepMod = step % 128
        val data: ViewModel
        if (step % 2 == 0) {
            data = resolveViewModel()
            // On this parity the call deliberately faults.
            (null as FragmentViewModelSupplier?)!!.superHashCode()
        } else {
            data = resolveViewModel()
        }
        return data
    }

    fun resolveViewModel(): ViewModel {
        val step = stepMod + 27
        stepCount = step % 128
        val viewModelStore: ViewModelStore = (storeProducerSupplier.invoke() as ViewModelStoreOwner).viewModelStore
        if (step % 2 != 0) {
            (null as FragmentViewModelSupplier?)!!.superHashCode()
        }
        val extras: CreationExtras =
            extrasProducerSupplier?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val viewModelClass = ScreenViewModel::class
        val data = resolveViewModel(
            viewModelClass,
            viewModelStore,
            null,
            extras,
            viewModelClassSupplier,
            scope,
            factoryProducerSupplier
        )
        val next = stepCount + 125
        stepMod = next % 128
        return data
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    private companion object {
        // Step counters; on one parity the methods deliberately fault.
        private var stepCount = 0
        private var stepMod = 1
    }
}
