package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The view model of a content host (o.ContentHostFragment, o.ServiceFragment): the screens it shows
 * report their outcome through it (a success or an error message, shown once), and keep the view
 * models they share in its store, which lives as long as the host's flow.
 */
class ContentViewModel : ViewModel(), ViewModelStoreOwner {

    override val viewModelStore = ViewModelStore()

    private val mutableMessage = MutableLiveData<OneTimeEvent<Message>>()

    /** The outcome last reported by a screen of the host. */
    val message: LiveData<OneTimeEvent<Message>> = mutableMessage

    fun showSuccess(text: String?) {
        mutableMessage.value = OneTimeEvent(Message(true, text))
    }

    fun showError(text: String?) {
        mutableMessage.value = OneTimeEvent(Message(false, text))
    }

    override fun onCleared() {
        viewModelStore.clear()
    }

    class Message(val isSuccess: Boolean, val text: String?)
}
