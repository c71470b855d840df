/*
 * Wraps the holder's item, cast to ListItem, in a one-element list.
 */
package o

internal object DetachItemsMapper : (ItemWrapper) -> ArrayList<ListItem> {

    override fun invoke(detachHolder: ItemWrapper): ArrayList<ListItem> =
        arrayListOf(detachHolder.item() as ListItem)
}
