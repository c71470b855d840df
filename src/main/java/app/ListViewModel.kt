package app

import o.RVByteBufferHelper

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Every public mutation calls beforeUpdate first, then changes only the fields it names through
 * copy.
 */
class ListViewModel(private val visibleLines: DataSource) : RVByteBufferHelper() {

    companion object

    private val state: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val stateFlow: StateFlow<UiState> = state.asStateFlow()

    fun collapse() {
        getResolver()
        state.update { curState ->
            curState.copy(
                expanded = false
            )
        }
    }

    fun clearState() {
        getResolver()
        state.update { curState ->
            curState.copy(
                confirmVisible = false
            )
        }
    }

    fun refreshState() {
        getResolver()
        state.update { curState ->
            curState.copy(
                extraPending = false,
                extra = Extra.withValue(curState.extra, null)
            )
        }
    }

    // Selects the section at the given position and builds its detail from the matching entries.
    private suspend fun collectActions(selectPosition: Int): Boolean {
        getResolver()
        return withContext(Dispatchers.Default) {
            // update may run this lambda more than once if another writer changes the state first,
            // so it must stay free of side effects; headerAdded is reset on every run.
            state.update { prevState ->
                val section = prevState.sections.getOrNull(selectPosition) ?: return@withContext false
                val sectionEntries = buildList {
                    var headerAdded = false
                    for (item in section.items) {
                        // Items with no entry of the same id are skipped, and an id matching
                        // several entries takes the first.
                        val entry = prevState.entries.firstOrNull { it.id == item.id }
                        if (entry != null) {
                            // A header goes before the first grouped entry.
                            if (entry is Entry.Grouped && !headerAdded) {
                                add(Entry.Header())
                                headerAdded = true
                            }
                            add(entry)
                        }
                    }
                }
                val detail = Detail(section.title, section.description, sectionEntries)
                prevState.copy(
                    listPosition = positionCalculator.positionFor(
                        prevState.entries,
                        selectPosition,
                        prevState.sections.size - 1
                    ),
                    selectedIndex = selectPosition,
                    detail = detail,
                    detailVisible = true
                )
            }
            // Reached only when update has stored the new detail.
            true
        }
    }
}
