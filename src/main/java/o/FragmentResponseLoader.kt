/*
 * Resolves a JsApiInvokeResultModel through Koin for a fragment, packaged as a zero-argument
 * function so it can be called later. Each call reads the store owner and extras providers, takes
 * the fragment's Koin scope and passes them all to resolveViewModel.
 */
package o

import org.koin.core.parameter.ParametersDefinition
import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
internal class FragmentResponseLoader(
    private val fragment: Fragment,
    private val size: Qualifier,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val info: Function0<AddonResponse>
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return loadResponse()
    }

    /**
     * Calls storeOwner again on every invocation, so the store comes from whatever owner it
     * returns at that moment.
     */
    fun loadResponse(): ViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // The fragment's default extras are used only when no provider was given.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val focus = (fragment as ComponentCallbacks).getKoinScope()
        // The key is passed as null.
        return resolveViewModel(JsApiInvokeResultModel::class, viewModelStore, null, extras, size, focus, info as ParametersDefinition?)
    }
}
