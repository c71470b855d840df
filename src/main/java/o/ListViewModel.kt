package o

import androidx.lifecycle.ViewModel

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ListViewModel : RVByteBufferHelper() {
    companion object {
        private var sessionCounter = 1
        private var metaCounter = 0
    }

    private val downloader: Repository

    val stateFlow: StateFlow<UiState>

    /** The list's state: the entry shown ([index]), the records loaded ([items]) and whether the last load failed. */
    data class UiState(val index: Int = 0, val items: List<Record> = emptyList(), val loadFailed: Boolean = false)

    private val mutableState = MutableStateFlow(UiState())

    init {
        downloader = Repository.shared()
        stateFlow = mutableState
    }

    /**
     * Loads the entry at [index] (0 the latest): the latest index + 1 records from the remote service. False when
     * the index is before the first or the service fails.
     */
    private suspend fun load(index: Int): Boolean {
        if (index < 0) return false
        val records = try {
            val service = downloader.client.remoteService()
            suspendCoroutineUninterceptedOrReturn<List<Record>> { service.write(index + 1, it) }
        } catch (e: Exception) {
            return false
        }
        if (index >= records.size) return false
        mutableState.update { it.copy(index = index, items = records, loadFailed = false) }
        return true
    }

    fun loadPrevious() {
        getResolver()
        SystemClock.elapsedRealtime()
        stateFlow.value.index
        ViewConfiguration.getEdgeSlop()
        val list = stateFlow.value.items
        list.size
        viewModelScope.launch {
            if (!load(stateFlow.value.index - 1)) {
                getResolver()
                ViewConfiguration.getWindowTouchSlop()
                // The previous entry could not be loaded
                mutableState.update { it.copy(loadFailed = true) }
            }
        }
        val next = metaCounter + 61
        sessionCounter = next % 128
    }
}
