package o

/**
 * A configured action list as o/BridgeExtensionStore.java turns it into the stored action rows
 * (o.ActionListResponse of ActionListItem): the list's id and its entries, each with the action it
 * runs (its type and category by constant name, its parameters). Written from that one reader;
 * nothing in the tree builds one yet.
 */
open class ConfigItemSource(val item: ConfigItem?) {

    class ConfigItem(val id: Int, val entries: List<ConfigEntry>?)

    class ConfigEntry(val id: Int, val name: String?, val description: String?, val value: ConfigValue?) {

        class ConfigValue(
            val type: String?,
            val name: String?,
            val category: String?,
            val description: String?,
            val params: Map<String, String>?
        )
    }
}
