/*
 * Tracks presses still in progress. Each start event is added to the delegated list, and an end or
 * cancel event removes its press. After every event, the holder receives whether any presses
 * remain.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class ListNonEmptyCollector(
    tonalPalettes: ArrayList<PressEvent.Start>,
    private val write: StateHolder<Boolean>
) : FlowCollector<InputEvent>, MutableList<PressEvent.Start> by tonalPalettes {
    override suspend fun emit(value: InputEvent) {
        when (value) {
            is PressEvent.Start -> add(value)
            is PressEvent.End -> remove(value.press)
            is PressEvent.Cancel -> remove(value.press)
        }
        write.write(this.isNotEmpty())
    }
}
