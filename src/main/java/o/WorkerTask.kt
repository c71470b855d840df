/*
 * Disposal result that removes the back-press callback from its dispatcher.
 */
package o

import androidx.compose.runtime.DisposableEffectResult as Task

class WorkerTask(private val worker: SandboxWorker) : Task {
    override fun dispose() {
        worker.remove()
    }
}
