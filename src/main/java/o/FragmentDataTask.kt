/*
 * Creates a HostViewModel lazily through Koin when invoked as a no-argument function. buildData
 * gets the store from ownerProducer and picks the creation extras. It then passes these, with the
 * qualifier, the fragment's Koin scope and the parameters, to resolveViewModel.
 */
package o

import androidx.lifecycle.ViewModel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class FragmentDataTask(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val supplier: (() -> CreationExtras?)?,
    private val parameters: ParametersDefinition?
) : Lambda<Any?>(0), Function0<Any?> {

    companion object {
        private var tick = 1
        private var tock = 0
    }

    /**
     * Both parity branches build the view model through buildData, so each invoke asks Koin again.
     */
    override fun invoke(): Any? {
        val first = tick + 33
        tock = first % 128
        val data: ViewModel
        if (first % 2 != 0) {
            data = buildData()
            52 / 0
        } else {
            data = buildData()
        }
        val second = tock + 51
        tick = second % 128
        if (second % 2 != 0) {
            return data
        }
        50 / 0
        return data
    }

    // Resolves the view model through Koin, falling back to the fragment's default creation extras.
    fun buildData(): ViewModel {
        val first = tick + 89
        tock = first % 128
        val fragment = fragment
        val qualifier = qualifier
        val viewModelCreator = ownerProducer
        val extrasProvider = supplier
        val dataTask = parameters
        // ownerProducer is called on every build, so the store used is whatever owner it returns
        // at that moment.
        val viewModel = viewModelCreator().viewModelStore
        var extras: CreationExtras? = null
        // Extras from supplier win; the fragment's defaults are used only when supplier is null or
        // returns null.
        if (extrasProvider != null) {
            extras = extrasProvider()
        }
        if (extras == null) {
            extras = fragment.defaultViewModelCreationExtras
            val next = tock + 85
            tick = next % 128
        }
        val scope = fragment.getKoinScope()
        val viewModelClass = HostViewModel::class
        // The key argument is null, so Koin chooses the key from the class and qualifier.
        val createdViewModel = resolveViewModel(
            viewModelClass,
            viewModel, null, extras, qualifier, scope, dataTask
        )
        return createdViewModel
    }
}
