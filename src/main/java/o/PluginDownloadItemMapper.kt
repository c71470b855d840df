package o

internal object PluginDownloadItemMapper : (PluginDownloadItem) -> ArrayList<ListItem> {

    /**
     * Always one element; the cast throws if item() is not a ListItem.
     */
    override fun invoke(pluginDownloadItem: PluginDownloadItem): ArrayList<ListItem> =
        arrayListOf(pluginDownloadItem.item() as ListItem)
}
