package o

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that Koin makes new on each request ([CreateVersionFunction], o/ApiRegistrar.kt); o/PluginDownloadCallback.kt
 * (the signature screen in the first commit's form) takes it from its activity's store: it observes the screen's save and
 * clear requests and hands the saved signature back through [storeSignature].
 */
class setVersion : ViewModel() {
    private val save = MutableLiveData<Boolean>()
    private val clear = MutableLiveData<Boolean>()
    private val signature = MutableLiveData<Bitmap>()

    /** The screen's request to save the drawn signature. */
    fun saveEvent(): LiveData<Boolean> = save

    /** The screen's request to clear the pad. */
    fun clearEvent(): LiveData<Boolean> = clear

    /** Keeps the saved signature. */
    fun storeSignature(bitmap: Bitmap) {
        signature.value = bitmap
    }
}
