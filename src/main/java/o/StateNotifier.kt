package o

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A state whose listeners hear of each change (com.ixvoza.mpesa.v2.base.ForegroundObserver: the app
 * coming to the foreground or going to the background).
 */
open class StateNotifier {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    fun notifyListeners() {
        listeners.forEach { it() }
    }
}

/** What ForegroundObserver makes ready, lazily, when it is first used: only referenced in the tree. */
object LazyDependency

private val processScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** Runs [block] on the process's main-thread scope (a lifecycle observer's suspending work). */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = processScope.launch(block = block)
