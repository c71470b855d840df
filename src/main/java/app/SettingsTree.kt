package app

class SettingsTree(@JvmField val cacheMode: Container) {
    companion object {
        val rootKey = NameKey("_root_")
    }

    @JvmField
    val members = hashSetOf<Key>()
    @JvmField
    val nodes = Maps.newMap<String, Node>()
    @JvmField
    val rootNode = Node(rootKey, "_root_", true, cacheMode)

    init {
        // The root node is always present, both as a known key and by its id.
        members.add(rootNode.key)
        nodes[rootNode.id] = rootNode
    }

    fun addMembers(members: Set<Module>) {
        members.forEach {
            // The parameter shadows the property, so this. targets the tree's set; duplicate keys
            // collapse.
            this.members.addAll(it.keys)
        }

    }
}
