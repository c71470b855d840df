package shared

import com.ixvoza.mpesa.repository.movemoney.models.SelectedBundle

/** The bundles flow's state (shared.BundlesViewModel): before a bundle list is loaded, then loaded with the bundle picked. */
object BundlesContract {
    sealed class State {
        object Idle : State()
        data class Loaded(val selectedBundle: SelectedBundle?) : State()
    }
}
