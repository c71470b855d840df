package o

import android.content.Intent

/**
 * Hands the result of a screen that a bridge started for a result back to that bridge, by its
 * request code; each registration answers once.
 */
object ActivityResultDispatcher {
    fun interface Listener {
        fun onResult(resultCode: Int, data: Intent?)
    }

    private val listeners = HashMap<Int, Listener>()

    @JvmStatic
    fun register(listener: Listener, requestCode: Int) {
        listeners[requestCode] = listener
    }

    @JvmStatic
    fun unregister(listener: Listener) {
        listeners.values.remove(listener)
    }

    /** Called by the screen that hosts the mini app; false when no bridge waits for the code. */
    @JvmStatic
    fun dispatch(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val listener = listeners.remove(requestCode) ?: return false
        listener.onResult(resultCode, data)
        return true
    }
}
