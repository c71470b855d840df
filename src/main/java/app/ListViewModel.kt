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

    /** Where the list of sections lands when a section is selected (its index, within the list's last index). */
    private val positionCalculator = PositionCalculator()

    /** The screen's state: the sections and their entries, the selection with its detail, the extra value and the panels shown. */
    data class UiState(
        val expanded: Boolean = false,
        val confirmVisible: Boolean = false,
        val extraPending: Boolean = false,
        val extra: Extra = Extra(),
        val sections: List<Section> = emptyList(),
        val entries: List<Entry> = emptyList(),
        val listPosition: Int = 0,
        val selectedIndex: Int = -1,
        val detail: Detail? = null,
        val detailVisible: Boolean = false
    )

    /** A section of the list: its title and description and the ids of its entries. */
    data class Section(val title: String?, val description: String?, val items: List<Item>)

    /** A section's reference to an entry, by id. */
    data class Item(val id: String?)

    /** An entry of the list; a grouped entry shows under a header. */
    sealed class Entry {
        abstract val id: String?

        class Header : Entry() {
            override val id: String? = null
        }

        data class Grouped(override val id: String?, val text: String?) : Entry()

        data class Single(override val id: String?, val text: String?) : Entry()
    }

    /** The selected section's detail: its title, description and entries. */
    data class Detail(val title: String?, val description: String?, val entries: List<Entry>)

    /** The state's extra value (cleared by refreshState). */
    data class Extra(val value: Any? = null) {
        companion object {
            @JvmStatic
            fun withValue(extra: Extra, value: Any?): Extra = extra.copy(value = value)
        }
    }

    /** The list position of a selected section: its index, kept within the last section's. */
    class PositionCalculator {
        fun positionFor(entries: List<Entry>, selected: Int, lastIndex: Int): Int =
            if (lastIndex < 0) 0 else selected.coerceIn(0, lastIndex)
    }
}
