package o

import java.util.concurrent.CopyOnWriteArrayList

/** Hands each string sent through o/NetworkStream.kt on to the listeners registered here. */
object StringDispatcher {
    private val listeners = CopyOnWriteArrayList<(String?) -> Unit>()

    @JvmStatic
    fun register(listener: (String?) -> Unit) {
        listeners.add(listener)
    }

    @JvmStatic
    fun unregister(listener: (String?) -> Unit) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun dispatch(s: String?) {
        listeners.forEach { it(s) }
    }
}
