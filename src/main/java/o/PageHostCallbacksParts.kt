package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/*
 * What o/PageHostCallbacks.kt calls and the tree holds nowhere, written from that caller (DEVELOPERS.md step 3).
 * o.PageSource is another interface (a list's item changes): the caller's import points its `PageSource` here.
 */

/**
 * The events of a page host's message source: one message written (the host closes), updated, added or
 * removed, the whole list handed over, the page's content ready; the media item, media description and
 * read events are left to these defaults (a host ignores them).
 */
interface HostPageSource {
    fun onWrite(message: ExtHubContextBinder)

    fun onRemote(message: ExtHubContextBinder)

    fun onMediaItem(message: ExtHubContextBinder) {
    }

    fun onMediaDescription(message: ExtHubContextBinder) {
    }

    fun onRead(message: ExtHubContextBinder) {
    }

    fun onReadAll()

    fun onCustom(message: ExtHubContextBinder)

    fun onList(messages: MutableList<ExtHubContextBinder>)

    fun onBinder(message: ExtHubContextBinder)
}

/**
 * A page host's mediator (o.PageHostFragment's `mediator(f)`): the messages the page shows, the one it
 * handles, and whether its content is shown.
 */
class PageHostMediator {
    private val messages = MutableLiveData<List<ExtHubContextBinder>>(emptyList())
    private val contentShown = MutableLiveData(false)
    private var current: ExtHubContextBinder? = null

    val items: LiveData<List<ExtHubContextBinder>> get() = messages
    val isContentShown: LiveData<Boolean> get() = contentShown

    fun select(message: ExtHubContextBinder?) {
        current = message
    }

    /** Only the message the page handles now is acted on. */
    fun canHandle(message: ExtHubContextBinder): Boolean = current == message

    /** The handled message is done with: none is current. */
    fun ensure() {
        current = null
    }

    fun setContentView() {
        contentShown.postValue(true)
    }

    fun handleCustom(message: ExtHubContextBinder) {
        val list = messages.value.orEmpty()
        if (message !in list) messages.postValue(list + message)
    }

    fun handleList(list: List<ExtHubContextBinder>) {
        messages.postValue(list.toList())
    }

    fun handleBinder(message: ExtHubContextBinder) {
        messages.postValue(messages.value.orEmpty() - message)
        if (current == message) current = null
    }
}
