package o

import androidx.lifecycle.ViewModel

import android.os.SystemClock
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListViewModel : RVByteBufferHelper() {
    companion object {
        private var sessionCounter = 1
        private var metaCounter = 0
    }

    private val downloader: Repository

    val stateFlow: StateFlow<UiState>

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
