/*
 * Back-press callback, enabled from creation, that finishes the activity unless the sandbox
 * reports ready, in which case the press is consumed.
 */
package o

import androidx.activity.ComponentActivity as JsApiHandler
import androidx.activity.OnBackPressedCallback as BaseWorker

class SandboxWorker internal constructor(
    private val sandbox: Sandbox,
    private val handler: JsApiHandler
) : BaseWorker(true) {

    override fun handleOnBackPressed() {
        if (sandbox.isReady()) {
            return
        }
        handler.finish()
    }
}
