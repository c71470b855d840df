package o

/**
 * The owner of a list screen's compiled lambdas: o/ReceiverCallback.kt and o/ItemReceiverTask.kt set which
 * items it shows, o/BinderReadCallback.kt (the piece o/ReadCallback.2.kt) binds a contact to it. Written from those callers (DEVELOPERS.md step 3): the owner implements the bodies.
 */
interface ItemHandler {
    fun applyMode(mode: ItemMode)

    fun bind(binder: ExtHubContextBinder)
}

/** Which items the list shows; `All` is the one that the tree names (o/ItemReceiverTask.kt). */
enum class ItemMode {
    All
}
