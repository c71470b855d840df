package o

internal object BlockedCustomersItemsMapper : (BlockedCustomersHolder) -> ArrayList<BlockedCustomersHolder.DataHolder> {

    /**
     * Always one element; the cast throws if blockedCustomersListResponse() is null.
     */
    override fun invoke(blockedCustomersHolder: BlockedCustomersHolder): ArrayList<BlockedCustomersHolder.DataHolder> =
        arrayListOf(blockedCustomersHolder.blockedCustomersListResponse() as BlockedCustomersHolder.DataHolder)
}
