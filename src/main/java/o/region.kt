package o

import androidx.lifecycle.ViewModel

/** The RPC config screen's view model, resolved by o/RVRpcConfigViewModelProvider.kt (its class's short name as the tree gives it); no member is read. */
class region : ViewModel() {
    /** The RPC region's click callback as o/enableEncrypt.java holds it (RVRpcConfig$Builder.notifyClick). */
    interface Listener : app.RpcRegion.Callback
}
