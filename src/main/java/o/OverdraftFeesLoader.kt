package o

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The overdraft fees load that OverdraftViewModel.setLoadingState launches: it builds the
 * GET_OVERDRAFT_FEES request (body o.setLocalCallManager) for the view model's state (originMiniApp: false from the app's own screens). The fees table
 * would come back from the app's server through its reply handler (OverdraftFeesHandler) and the request
 * sender (o/uri.java, o/ServerApiBizHandler.java), neither of which is in the build, so the load ends
 * on the view model's fees error (getFeesError), which its screens handle.
 */
class OverdraftFeesLoader(private val state: MutableStateFlow<OverdraftViewModel.ViewState>) {

    suspend operator fun Context.invoke(originMiniApp: Boolean) {
        state.update { it.copy(loading = false, getFeesSuccess = false, getFeesError = true) }
    }
}
