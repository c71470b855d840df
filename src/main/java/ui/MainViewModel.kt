package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.ExtHubContextBinder
import java.io.File

/**
 * The main page's view model, written from its callers (ui/MainPageSourceListener.kt,
 * ui/ExtensionStateObserver.kt): the binders the page lists, the current one, whether content is
 * shown and a binder is running, the dialog in force and the extension in force.
 */
class MainViewModel : ViewModel() {
    private val binderList = MutableLiveData<List<ExtHubContextBinder>>(emptyList())
    private val running = MutableLiveData(false)
    private val contentShown = MutableLiveData(false)
    private val resultRequested = MutableLiveData(false)
    private val extensionReady = MutableLiveData<Boolean>()
    private val dialog = DialogState()
    private val invoker = InvokerSlot()
    private var current: ExtHubContextBinder? = null

    val binders: LiveData<List<ExtHubContextBinder>> get() = binderList
    val isRunning: LiveData<Boolean> get() = running
    val isContentShown: LiveData<Boolean> get() = contentShown
    val isResultRequested: LiveData<Boolean> get() = resultRequested

    /** The extension's readiness: true starts it, false resets the page (ui/ExtensionStateObserver.kt). */
    val extensionState: LiveData<Boolean> get() = extensionReady

    fun currentBinder(): ExtHubContextBinder? = current

    fun select(binder: ExtHubContextBinder?) {
        current = binder
    }

    fun isCurrent(binder: ExtHubContextBinder): Boolean = current == binder

    fun clearCurrent() {
        current = null
    }

    fun setBinders(list: List<ExtHubContextBinder>) {
        binderList.postValue(list.toList())
    }

    fun addBinder(binder: ExtHubContextBinder) {
        val list = binderList.value.orEmpty()
        if (binder !in list) binderList.postValue(list + binder)
    }

    fun removeBinder(binder: ExtHubContextBinder) {
        binderList.postValue(binderList.value.orEmpty() - binder)
        if (current == binder) current = null
    }

    /** The page's content is ready: it is shown. */
    fun setContentView() {
        contentShown.postValue(true)
    }

    /** A binder's result is asked for. */
    fun startActivityForResult() {
        resultRequested.postValue(true)
    }

    fun notifyStarted() {
        running.postValue(true)
    }

    fun notifyFinished() {
        running.postValue(false)
    }

    fun dialogState(): DialogState = dialog

    fun addMenuProvider(): InvokerSlot = invoker

    /** Sets the extension in force and its readiness. */
    fun setExtension(extension: RemoteNormalExtensionInvoker?, ready: Boolean) {
        invoker.set(extension)
        extensionReady.postValue(ready)
    }

    /** Runs the extension in force on its inputs with the two working directories. */
    fun read(results: List<String>, inputCacheDir: String, tempCacheDir: String): List<File> {
        val extension = invoker.`MediaBrowserCompat$CustomActionResultReceiver`() as RemoteNormalExtensionInvoker?
            ?: return emptyList()
        return extension.start(results, inputCacheDir, tempCacheDir)
    }
}
