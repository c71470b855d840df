/*
 * Passes each completed Task, together with the captured state, to
 * ScannerController.onScanComplete when the task finishes.
 */
package o

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener(private val state: jumpDrawablesToCurrentState) : OnCompleteListener<Any> {
    override fun onComplete(task: Task<Any>): Unit = ScannerController.onScanComplete(state, task)
}
