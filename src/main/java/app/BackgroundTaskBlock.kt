package app

import kotlinx.coroutines.CoroutineScope

// suspend block that runs the given task
internal fun backgroundTaskBlock(task: SuspendTask): suspend CoroutineScope.() -> Unit = {
    task.execute()
}
