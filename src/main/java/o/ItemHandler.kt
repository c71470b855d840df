package o

/**
 * The owner of a list screen's compiled lambdas: o/ReceiverCallback.kt and o/ItemReceiverTask.kt set which
 * items it shows. Written from those callers (DEVELOPERS.md step 3): the owner implements the body.
 */
interface ItemHandler {
    fun applyMode(mode: ItemMode)
}

/** Which items the list shows; `All` is the one that the tree names (o/ItemReceiverTask.kt). */
enum class ItemMode {
    All
}
