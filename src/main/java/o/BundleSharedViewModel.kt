package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle

/**
 * The bundle chosen for the move-money flow (o.ServiceFragment's `bundleViewModel`): the bundle
 * screen (o.SelectBundleFragment) opens on it once, then it is cleared.
 */
class BundleSharedViewModel : ViewModel() {

    sealed class BundleState {
        object None : BundleState()

        class Selected(private var selectedBundle: SelectedBundle?) : BundleState() {
            fun selectedBundle(): SelectedBundle? = selectedBundle

            fun updateSelectedBundle(bundle: SelectedBundle?) {
                selectedBundle = bundle
            }
        }
    }

    private val state = MutableLiveData<BundleState>(BundleState.None)

    fun bundleState(): LiveData<BundleState> = state

    fun selectBundle(bundle: SelectedBundle) {
        state.value = BundleState.Selected(bundle)
    }
}
