/*
 * Runnable that, when run, passes its token and optional runtime extras to the controller's
 * processor to start that work.
 */
package o

import androidx.work.WorkerParameters

class VisitNode(
    private val writer: WorkController,
    private val node: WorkToken,
    private val reader: WorkerParameters.RuntimeExtras?
) : Runnable {
    override fun run() {
        writer.processor.startWork(node, reader)
    }
}
