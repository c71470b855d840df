/*
 * Puts the container's item, cast to ListItem, into a one-element list.
 */
package o

internal object PoolListMapper : (ItemContainer) -> ArrayList<ListItem> {

    /**
     * Throws if item() is not a ListItem.
     */
    override fun invoke(poolHolder: ItemContainer): ArrayList<ListItem> =
        arrayListOf(poolHolder.item() as ListItem)
}
