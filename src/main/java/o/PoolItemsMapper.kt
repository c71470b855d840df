/*
 * Puts the container's item, cast to ListItem, into a one-element list.
 */
package o

internal object PoolItemsMapper : (ItemContainer) -> ArrayList<ListItem> {

    override fun invoke(poolHolder: ItemContainer): ArrayList<ListItem> {
        // Throws if item() is not a ListItem.
        return arrayListOf(poolHolder.item() as ListItem)
    }
}
