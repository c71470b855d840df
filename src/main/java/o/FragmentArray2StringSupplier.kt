/*
 * Supplies a lazily resolved Koin ViewModel of class array2String for a fragment. invoke delegates
 * to session, which takes the ViewModelStore from storeClient, creation extras from infoBackPress
 * or the fragment's defaults, and the Koin scope from the fragment, then passes these with the
 * fontSize qualifier and the infoFontSize parameters to resolveViewModel.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
class FragmentArray2StringSupplier(
    private val fragment: Fragment,
    private val fontSize: Qualifier,
    private val storeClient: Function0<ViewModelStoreOwner>,
    private val infoBackPress: Function0<CreationExtras>?,
    private val infoFontSize: (() -> ParametersHolder)?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // The counters step modulo 128; for example, metaCounter 0 plus 97 gives itemCounter 97.
        val i = metaCounter + 97
        itemCounter = i % 128
        val session = session()
        val j = metaCounter + 125
        itemCounter = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return session
    }

    fun session(): ViewModel {
        val i = metaCounter + 123
        itemCounter = i % 128
        // storeClient is called on every resolution, so the owner it returns decides which store,
        // and so which lifetime, the ViewModel shares.
        val viewModelStore = storeClient.invoke().viewModelStore
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        var extras: CreationExtras? = null
        val extrasProvider = infoBackPress
        if (extrasProvider != null) {
            val j = itemCounter + 107
            metaCounter = j % 128
            extras = extrasProvider.invoke()
            if (j % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // Fall back to the fragment's own creation extras
        val creationExtras = extras ?: fragment.defaultViewModelCreationExtras
        val callbacks: ComponentCallbacks = fragment
        // The fragment is used as ComponentCallbacks to find its Koin scope, so definitions scoped
        // to it can be resolved.
        val scope = callbacks.getKoinScope()
        val viewModelClass = array2String::class
        return resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, fontSize, scope, infoFontSize)
    }

    // Parity counters; some branches above throw on purpose.
    private companion object {
        var itemCounter = 1
        var metaCounter = 0
    }
}
