package o

/*
 * The parts of the combined input check (o/CombinedInputFlow.kt, o/InputResultFlowCollector.kt), written from
 * them: the text with five int values is combined; once the text reaches the model's least length, the five
 * values become the ready state's list, else the input is incomplete.
 */
class InputModel(@JvmField val minLength: Int) {
    companion object {
        @JvmStatic
        fun minLength(model: InputModel): Int = model.minLength
    }
}

sealed class InputState {
    class Ready(@JvmField val items: List<Int>) : InputState()

    object Incomplete : InputState()
}

object ItemListFactory {
    /** The values in the order given. */
    @JvmStatic
    fun createList(vararg values: Int): List<Int> = values.toList()
}
