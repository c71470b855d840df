package o

import androidx.lifecycle.MutableLiveData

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
}
