/*
 * Disposable-effect callback that adds a SandboxWorker to the activity's back-press dispatcher and
 * returns a WorkerTask, so disposing the effect removes that callback again.
 */
package o

import androidx.activity.ComponentActivity as JsApiHandler
import androidx.compose.runtime.DisposableEffectResult as Task
import androidx.compose.runtime.DisposableEffectScope as Request

internal class SandboxLauncher(
    private val handler: JsApiHandler,
    private val sandbox: Sandbox
) : Function1<Request, Task> {
    override fun invoke(request: Request): Task = launch(request)

    private fun launch(request: Request): Task {
        val worker = SandboxWorker(sandbox, handler)
        val dispatcher = handler.onBackPressedDispatcher

        // The worker stays registered until the returned task is disposed.
        dispatcher.addCallback(worker)

        return WorkerTask(worker)
    }
}
