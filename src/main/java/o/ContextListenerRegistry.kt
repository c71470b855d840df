/*
 * Holds a thread-safe set of ContextReadyListener instances and a volatile, initially null Context
 * shared across threads.
 */
package o

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextListenerRegistry {
    @JvmField
    val listeners: MutableSet<ContextReadyListener> = CopyOnWriteArraySet<ContextReadyListener>()

    @Volatile
    @JvmField
    var context: Context? = null
}
