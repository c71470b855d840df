/*
 * Bridges a LiveData into a Flow that emits each value the LiveData delivers while a collector is
 * active, and unregisters its observer when collection stops.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ReferrerDetails {

    fun observeAsFlow(data: LiveData<Any?>): Flow<Any?> = callbackFlow {
        val observer = Observer<Any?> {
            // The result of trySend is ignored, so a value is dropped when the channel's buffer is
            // full or the channel is closed.
            trySend(it)
        }
        // observeForever must be called on the main thread, so registration switches to
        // Dispatchers.Main.immediate.
        withContext(Dispatchers.Main.immediate){
            data.observeForever(observer)
        }
        awaitClose {
            // The awaitClose block cannot suspend, so removal is launched on the main thread
            // instead.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                data.removeObserver(observer)
            }
        }
    }
}
