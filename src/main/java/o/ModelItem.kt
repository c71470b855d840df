package o

/**
 * The payload item of a one-element reply, as the reply mappers cast it (o/DataItemListMapper.kt,
 * o/PluginItemListMapper.kt, o/PluginItemListConverter.kt). No caller reads a member of it (DEVELOPERS.md step 3).
 */
class ModelItem
