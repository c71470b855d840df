package o

internal object BlockedCustomersItemsMapper : (BlockedCustomersHolder) -> ArrayList<ListItem> {

    /**
     * Always one element; the cast throws if item() is not a ListItem.
     */
    override fun invoke(blockedCustomersHolder: BlockedCustomersHolder): ArrayList<ListItem> =
        arrayListOf(blockedCustomersHolder.item() as ListItem)
}
