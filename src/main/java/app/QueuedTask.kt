/*
 * Base for a named task with an abstract execute step that can be tied to at most one WorkQueue.
 */
package app

import okhttp3.internal.concurrent.TaskQueue as WorkQueue

abstract class QueuedTask(
    internal val name: String,
    internal val interruptible: Boolean = true
) {

    internal var queue: WorkQueue? = null

    internal var nextRunTime: Long = -1L

    fun attachQueue(queue: WorkQueue) {
        // Attaching to the same queue again does nothing, while a different queue fails the check.
        if (this.queue === queue) {
            return
        }
        check(this.queue == null) { "task is in multiple queues" }
        this.queue = queue
    }

    abstract fun execute(): Long

    override fun toString(): String {
        return name
    }
}
