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
/**
 * Resolves a [SessionModel] for a fragment.
 *
 * @property fragment The fragment the model belongs to
 * @property size The qualifier passed on to the model resolution.
 * @property storeOwner Supplies the [ViewModelStoreOwner] whose store holds the model.
 * @property extrasProvider Supplies the creation extras, or null to use the fragment's defaults.
 */
internal class FragmentSessionLoader
internal constructor(
    private val fragment: Fragment,
    private val size: Qualifier,
    private val storeOwner: Function0<ViewModelStoreOwner>,
    private val extrasProvider: Function0<CreationExtras>?,
    private val info: Function0<AddonResponse>
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke() = loadModel()

    fun loadModel(): ViewModel {
        val viewModelStore = storeOwner().viewModelStore
        // A null provider or null result falls back to the fragment's default creation extras.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val focus = (fragment as ComponentCallbacks).getKoinScope()
        // The null key argument leaves key selection to ModelResolver. Each call reads the store
        // and extras afresh, so a changed owner is honoured.
        return resolveViewModel(SessionModel::class, viewModelStore, null, extras, size, focus, info as ParametersDefinition?)
    }
}
