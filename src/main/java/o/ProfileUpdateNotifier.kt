package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells the screens that show the user's profile that a transaction changed it (handed on once). */
object ProfileUpdateNotifier {
    private val updates = MutableLiveData<OneTimeEvent<Unit>>()

    @JvmStatic
    fun updates(): LiveData<OneTimeEvent<Unit>> = updates

    @JvmStatic
    fun notifyProfileUpdated() {
        updates.postValue(OneTimeEvent(Unit))
    }
}
