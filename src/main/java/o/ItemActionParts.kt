package o

/**
 * The pieces o/ItemAction.kt (a row's compiled click lambda) calls (DEVELOPERS.md step 3): the item whose id the
 * tap sends, the request that carries the id, and the owner that dispatches it. o.ActionRequest is a coroutine
 * of the action flow, another thing: the caller imports this request under that name.
 */
interface ItemDetails {
    fun id(): String
}

/** A request to act on the item of the given id. */
data class ItemActionRequest(val id: String)

/** The owner that acts on a tapped item's request (the screen or presenter holding the list). */
fun interface ActionDispatcher {
    fun dispatch(request: ItemActionRequest)
}
