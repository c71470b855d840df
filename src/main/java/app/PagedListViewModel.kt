package app

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel

import android.graphics.ImageFormat
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PagedListViewModel : ViewModel() {

    private val repository = Repository()
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    companion object {
        private var branchCounter = 1
        private var branchSeed = 0
    }

    fun setMinHeight() {
        updateLoadingState()
        ViewConfiguration.getTapTimeout()
        state.value.page
        ViewConfiguration.getScrollBarSize()
        val items = state.value.items
        items.size
        // Loads the next page; when nothing was loaded, flags the end of the list.
        viewModelScope.launch {
            if (loadPage(state.value.page + 1)) {
                return@launch
            }
            updateLoadingState()
            ImageFormat.getBitsPerPixel(0)
            mutableState.update { it.copy(isEndReached = true) }
        }
        // Advances the control-flow counter.
        val next = branchSeed + 3
        branchCounter = next % 128
    }
}
