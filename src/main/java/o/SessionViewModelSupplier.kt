/*
 * Resolves an ActivateAccountViewModel through Koin for a fragment and serves as the initialiser
 * of a lazy. invoke calls viewModel(), which gets the ViewModelStore from the owner supplier. It
 * then takes CreationExtras from the extras supplier, or the fragment's defaults when that
 * supplier is absent or returns null. finish passes these, with the qualifier, the parameter
 * supplier and the fragment's Koin scope, to resolveViewModel.
 */
package o

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore

import org.koin.core.parameter.ParametersHolder

import androidx.lifecycle.ViewModel

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.internal.Reflection

/**
 * size is the Koin qualifier, info supplies the store owner, trackedInfo supplies optional
 * creation extras, and focusInfo supplies constructor parameters.
 */
class SessionViewModelSupplier(private val fragment: Fragment, private val size: Qualifier?, private val info: Function0<*>?, private val trackedInfo: Function0<CreationExtras?>?, private val focusInfo: (() -> ParametersHolder)?): () -> Any {
    override fun invoke(): Any {
        val i = flowCounter + 109
        flowState = i % 128
        val i1 = i % 2
        val data = viewModel()
        val i2 = flowState + 9
        flowCounter = i2 % 128
        val i3 = i2 % 2
        return data
    }

    fun viewModel(): ViewModel {
        val i1 = flowState + 19
        flowCounter = i1 % 128
        val i2 = i1 % 2
        // info is required: a null supplier, or a result that is not a ViewModelStoreOwner, makes
        // this cast throw.
        val viewModelStore = (info?.invoke() as ViewModelStoreOwner).viewModelStore
        // Supplied extras take priority. A missing supplier and a supplier that returns null both
        // fall back to the fragment's default extras.
        val data = if (trackedInfo != null) {
            val trackedViewModelStoreOwners = trackedInfo.invoke() as CreationExtras?
            if (trackedViewModelStoreOwners != null) {
                finish(viewModelStore, trackedViewModelStoreOwners)
            } else createViewModelCreationExtras(viewModelStore)
        } else {
            createViewModelCreationExtras(viewModelStore)
        }
        val i3 = flowState + 115
        flowCounter = i3 % 128
        if ((if (i3 % 2 == 0) 58 else 96) != 96) {
            (null as SessionViewModelSupplier?)!!.hashCode()
            return data
        }
        return data
    }

    private fun createViewModelCreationExtras(viewModelStore: ViewModelStore) : ViewModel {
        // The fragment's defaults are used, not the activity's, even though the store can belong
        // to the activity.
        val creationExtras: CreationExtras = fragment.defaultViewModelCreationExtras
        val i3 = flowState + 77
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return finish(viewModelStore, creationExtras)
    }

    private fun finish(viewModelStore: ViewModelStore, creationExtras: CreationExtras): ViewModel {
        // The Koin scope is taken from the fragment, so scoped definitions are resolved relative
        // to it.
        val factoryCreator = (fragment as ComponentCallbacks).getKoinScope()
        val modelClass = ActivateAccountViewModel::class
        // The model class is fixed to ActivateAccountViewModel whatever the owner, and no explicit
        // store key is passed.
        return resolveViewModel(modelClass, viewModelStore, null, creationExtras, size, factoryCreator, focusInfo)
    }

    companion object {
        private var flowCounter = 1
        private var flowState = 0
    }
}
