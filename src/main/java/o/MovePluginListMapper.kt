/*
 * Turns an envelope's item into a list holding exactly that one ListItem.
 */
package o

internal object MovePluginListMapper : (ItemEnvelope) -> ArrayList<ListItem> {

    override fun invoke(movePluginItemsInput: ItemEnvelope): ArrayList<ListItem> {
        val movePluginsItemsHolder = movePluginItemsInput.item()
        // The cast throws if item() does not return a ListItem.
        return arrayListOf(movePluginsItemsHolder as ListItem)
    }
}
