package shared

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The airtime-and-bundles flow's view model, shared by the activity's screens: its state tells the
 * bundle form (MoveMoneyFormFragment) which bundle was picked; its steps are app/StepObserver.kt's.
 */
class BundlesViewModel : ViewModel() {

    enum class Step {
        AllBundles,
        Network,
        Frequency,
        Amount,
        Complete
    }

    private val mutableState = MutableStateFlow<BundlesContract.State>(BundlesContract.State.Idle)

    val state: StateFlow<BundlesContract.State> = mutableState
}
