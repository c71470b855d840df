package o

/**
 * Always one element; the cast throws if the media item is not a ListItem.
 */
object ItemMapper : (MainResourceHolder) -> ArrayList<ListItem> by {
    arrayListOf(it.mediaItem() as ListItem)
} {
    /** The operators of app/AppOperatorHandler.java's reply as list rows (o/ResultFlowCollector.kt). */
    @JvmStatic
    fun toItems(items: List<AppOperatorItem>): List<Item> = items.map(::AppOperatorListItem)
}
