package o

/**
 * An item envelope, or null when there is none (o/PluginParamsMapper.kt); o/MovePluginItemsMapper.kt and
 * o/MovePluginListMapper.kt take its item out as a ListItem.
 */
interface ItemEnvelope {
    fun item(): Any?
}
