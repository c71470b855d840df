package o

/**
 * Where components are registered and found by their key (o/ComponentRegistry.kt keeps them in a map; a second
 * registration under one key replaces the first). Only the members that the registry overrides.
 */
interface ComponentLookup {
    fun find(name: String): ComponentInfo?

    fun register(info: ComponentInfo)
}

/** A registered component, known by its key (o/ComponentRegistry.kt). */
class ComponentInfo(val key: String)
