package o

/**
 * The list screen that o/ListForwarder.kt (a compiled lambda observing a list result) hands each new list
 * to. Written from that caller (DEVELOPERS.md step 3) with the one member it calls.
 */
interface ItemListHolder {
    fun setItems(items: List<ListItem>)
}
