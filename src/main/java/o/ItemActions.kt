package o

/** What a list row (o/ItemViewHolder.kt) tells its screen when the row's item is chosen. */
interface ItemActions {
    fun onItemSelected(item: Item)
}
