/*
 * Keeps the latest event message in a state flow and signals flag updates on a shared flow. track
 * wraps an origin in a LogMessage and passes it to write, which emits it in the view-model scope.
 * clear resets the state to null, the getters forward to the binder, and emitFlag updates
 * FlagUpdater before emitting.
 */
package o

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DefaultEventTracker(private val binder: Binder) : RVByteBufferHelper() {

    private val _pages = MutableStateFlow<LogMessage?>(null)
    val pages = _pages.asStateFlow()

    /**
     * With no replay, a collector only receives flags emitted while it is collecting.
     */
    private val _flagsFlow = MutableSharedFlow<Boolean>()
    val flagsFlow = _flagsFlow.asSharedFlow()

    fun write(message: LogMessage?) {
        viewModelScope.launch {
            _pages.emit(message)
        }
    }

    fun track(origin: EventOrigin){
        write(
            LogMessage(
                origin.name,
                timestamp = StringUtils2.write(),
                buffer = origin
            )
        )
    }

    /** Writes an item that is not active (o/SearchResultReaderTask.kt) as its event, as track(origin) does. */
    fun write(item: TrackedItem) = track(item)

    fun clear(){
        write(null)
    }

    fun label() = binder.getLabel()

    fun read() = binder.getKey()

    fun description() = binder.getDescription()

    fun write() = binder.getValue()

    fun emitFlag(){
        // Runs the update on the IO dispatcher, then notifies flag subscribers.
        viewModelScope.launch(Dispatchers.IO){
            FlagUpdater.update(true)
            // This runs only after update returns, so collectors are notified once the update is
            // done.
            _flagsFlow.emit(true)
        }
    }

}
