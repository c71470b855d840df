package app

import androidx.lifecycle.viewModelScope

import androidx.lifecycle.ViewModel

import android.graphics.ImageFormat
import android.view.ViewConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PagedListViewModel : ViewModel() {

    private val repository = Repository()
    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /** The list shown so far: the last page loaded, its items, whether one is loading and whether the end was reached. */
    data class UiState(
        val page: Int = 0,
        val items: List<Any?> = emptyList(),
        val isLoading: Boolean = false,
        val isEndReached: Boolean = false,
    )

    /** The paged source: the entries handed to it, given out a page of [PAGE_SIZE] at a time (pages count from 1). */
    class Repository {
        private val entries = mutableListOf<Any?>()

        fun submit(items: List<Any?>) {
            entries.addAll(items)
        }

        fun page(number: Int): List<Any?> {
            val from = (number - 1) * PAGE_SIZE
            if (number < 1 || from >= entries.size) return emptyList()
            return entries.subList(from, minOf(from + PAGE_SIZE, entries.size)).toList()
        }
    }

    /** Flips the loading flag: on before a page is asked for, off once it is in. */
    private fun updateLoadingState() {
        mutableState.update { it.copy(isLoading = !it.isLoading) }
    }

    /** Loads page [number]: its items are added and it becomes the current page; false when it holds none. */
    private suspend fun loadPage(number: Int): Boolean {
        val items = repository.page(number)
        if (items.isEmpty()) return false
        mutableState.update { it.copy(page = number, items = it.items + items, isLoading = false) }
        return true
    }

    companion object {
        const val PAGE_SIZE = 20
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
