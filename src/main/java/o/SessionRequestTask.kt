/*
 * Lazily resolves a DefaultEventTracker view model through Koin for a fragment. Run gathers the
 * store from environmentProvider, extras from the optional producer or the fragment's defaults,
 * and the fragment's Koin scope, then hands them to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
class SessionRequestTask(
    private val pin: Fragment, private val amount: Qualifier?, private val environmentProvider: Function0<ViewModelStoreOwner>,
    private val sessionHashProvider: Function0<CreationExtras?>?, private val pinProvider: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return run()
    }

    fun run(): ViewModel {
        // The store owner and extras producer are both invoked on every run call, and the result
        // is not cached here.
        val environmentStore = environmentProvider.invoke().viewModelStore
        val sessionCreationExtras = get(pin)
        val koinScope = pin.getKoinScope()
        // The amount field is passed as the Koin qualifier, and the null just before the extras is
        // the key argument.
        return resolveViewModel(DefaultEventTracker::class, environmentStore, null, sessionCreationExtras, amount, koinScope, pinProvider)
    }

    // Falls back to the fragment's default extras when there is no producer or it yields null
    private fun get(fragment: Fragment): CreationExtras {
        val extrasProducer = sessionHashProvider
        return if (extrasProducer == null) {
            fragment.defaultViewModelCreationExtras
        } else {
            extrasProducer.invoke() ?: fragment.defaultViewModelCreationExtras
        }
    }
}
