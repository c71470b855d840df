package o

/**
 * The owner of a list screen's compiled lambdas: o/ReceiverCallback.kt and o/ItemReceiverTask.kt set which
 * items it shows, o/BinderReadCallback.kt (the piece o/ReadCallback.2.kt) binds a contact to it, o/ItemForwardingCollector.kt
 * hands it each item that its flow (o/FlowCollectTask.kt) emits. Written from those callers (DEVELOPERS.md step 3): the
 * owner implements the bodies.
 */
interface ItemHandler {
    fun applyMode(mode: ItemMode)

    fun bind(binder: ExtHubContextBinder)

    fun handleItem(item: Envelope<*>)

    companion object {
        @JvmStatic
        fun handleItem(handler: ItemHandler, item: Envelope<*>) = handler.handleItem(item)
    }
}

/** An item of the flow that o/FlowCollectTask.kt collects into an [ItemHandler]; it is only passed on. */
interface Envelope<T>

/** Which items the list shows; `All` is the one that the tree names (o/ItemReceiverTask.kt). */
enum class ItemMode {
    All
}
