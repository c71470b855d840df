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

    /** A card's controller (o/GroupItemController.java): its host, its listener and its position in the list. */
    private var host: ControllerHost? = null
    private var listener: ControllerListener? = null
    private var position: (() -> Int)? = null

    /** The state the card shows, none before the first [setState]. */
    var cardState: CardItem.State? = null
        private set

    constructor()

    constructor(host: ControllerHost, listener: ControllerListener, position: () -> Int) {
        this.host = host
        this.listener = listener
        this.position = position
    }

    /** The card's key: its position in the list by default (a card with data gives its data's key). */
    open fun getKey(): String = position?.invoke()?.toString().orEmpty()

    /** Whether the card takes input. */
    protected open fun isEnabled(): Boolean = true

    /** Keeps the card's new state and tells the listener, which shows it. */
    fun setState(state: CardItem.State) {
        cardState = state
        listener?.onStateChanged(this, state)
    }

    /** The card's view, as its host holds it. */
    fun getView(): android.view.View? = host?.getView()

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
