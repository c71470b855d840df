package o

internal object PluginDownloadItemMapper : (PluginDownloadItem) -> ArrayList<PluginDownloadItem.BlockedCustomerResponse> {

    /**
     * Always one element; the cast throws if responseData() is null.
     */
    override fun invoke(pluginDownloadItem: PluginDownloadItem): ArrayList<PluginDownloadItem.BlockedCustomerResponse> =
        arrayListOf(pluginDownloadItem.responseData() as PluginDownloadItem.BlockedCustomerResponse)
}
