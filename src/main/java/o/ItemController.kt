package o

/**
 * A list's controller as o/ItemReceiverTask.kt and o/ItemReceiverSuspendLambda.kt use it: its state's item source
 * (`state.source.current().count`) and a suspending sync (`ItemController.sync(controller)`). Written from those
 * callers (DEVELOPERS.md step 3) in its plainest working form: the source holds the items it was last given (none at
 * first) and a sync runs the controller's own sync step (none by default). o/GroupItemController.java (out) extends
 * the name in another form (a card's controller on its host), which adds its own members.
 */
open class ItemController {
    val state = State()

    protected open suspend fun sync() {}

    class State {
        val source = Source()
    }

    class Source {
        @Volatile
        private var items: List<Any?> = emptyList()

        fun current(): Items = Items(items)

        fun update(items: List<Any?>) {
            this.items = items
        }
    }

    class Items(val items: List<Any?>) {
        val count: Int get() = items.size
    }

    companion object {
        @JvmStatic
        suspend fun sync(controller: ItemController) = controller.sync()
    }
}
