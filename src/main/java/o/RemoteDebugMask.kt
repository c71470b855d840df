package o

import androidx.lifecycle.ViewModel

/**
 * The remote-debug mask's view model (o/RemoteDebugFragmentInvoker.kt resolves it for a fragment),
 * made with the [Config] passed as parameter zero ([RemoteDebugMaskFactory]).
 */
class RemoteDebugMask(private val config: Config) : ViewModel() {
    class Config
}
