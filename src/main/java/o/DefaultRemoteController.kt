package o

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tells a holder's observers that the value it holds changed in place: the payment controllers
 * change the records of their list and then pass the holder here, which sets the same list again.
 * Written from its callers (o/DefaultAccessController.kt and its subclasses).
 */
object DefaultRemoteController {

    @JvmStatic
    fun <T> read(holder: MutableLiveData<T>) {
        holder.value = holder.value
    }

    /** Posts [value] to [holder] (o/GenieReadCollector.kt: an API call's result to its owner's target), from any thread. */
    @JvmStatic
    fun <T> dispatch(holder: MutableLiveData<T>, value: T) {
        holder.postValue(value)
    }

    /** Sets [value] as the state of [flow] (o/LogSendCoroutine.kt: the log list's new state). */
    @JvmStatic
    fun <T> RemoteActionCompatParcelizer(flow: MutableStateFlow<T>, value: T) {
        flow.value = value
    }
}
