package o

import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SessionDataProvider(
    private val fragment: Fragment,
    private val size: SessionSize,
    private val first: Function0<VersionMarker>,
    private val second: Function0<Tracked?>?,
    private val third: Function0<SessionState>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return read()
    }

    fun read(): ViewModel {
        val versionMarker = first()
        val viewModelStore = versionMarker.viewModelStore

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
        val factoryProvider = FocusResolver.resolve(fragment)

        val modelStore = SessionViewModel::class.let { instance ->
            resolveViewModel(instance, viewModelStore, null, creationExtras, size, factoryProvider, third)
        }

        return modelStore

    }
}
