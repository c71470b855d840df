/*
 * Builds a coroutine block that collects the source's event flow into a fresh press list and
 * updates the Boolean holder.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class PressTracker {
    fun write(read: EventSource, compat: StateHolder<Boolean>): suspend CoroutineScope.() -> Unit = {
        val list = ArrayList<PressEvent.Start>()
        read.read().collect(ListNonEmptyCollector(list, compat))
    }
}
