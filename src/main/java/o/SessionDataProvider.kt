/*
 * Resolves a SessionViewModel through Koin's resolveViewModel each time it is invoked, scoped to
 * the ViewModelStore of the owner that first returns. Creation extras come from second when
 * present, the Koin scope comes from the fragment, and size and third are passed through as the
 * qualifier and the parameters holder.
 */
package o

import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SessionDataProvider(
    private val fragment: Fragment,
    private val size: Qualifier,
    private val first: Function0<ViewModelStoreOwner>,
    private val second: Function0<CreationExtras?>?,
    private val third: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return read()
    }

    fun read(): ViewModel {
        val versionMarker = first()
        val viewModelStore = versionMarker.viewModelStore

        // A missing second and a second that returns null both fall back to the fragment's default
        // creation extras.
        val activity = if (second != null) {
            val activity = second.invoke()
            if (activity != null) {
                activity
            } else {
                fragment.defaultViewModelCreationExtras
            }
        } else {
            fragment.defaultViewModelCreationExtras
        }

        val creationExtras = activity
        val factoryProvider = fragment.getKoinScope()

        val modelStore = SessionViewModel::class.let { instance ->
            resolveViewModel(instance, viewModelStore, null, creationExtras, size, factoryProvider, third)
        }

        return modelStore

    }
}
