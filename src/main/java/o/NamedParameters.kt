package o

/**
 * The base of a named event that carries text parameters (o/TextResources.kt: `NamedParameters(name)` with
 * `addParameter(key, value)` in its `init`); the parameters keep the order they were added in.
 */
open class NamedParameters(val name: String) {
    val parameters: MutableMap<String, String> = LinkedHashMap()

    fun addParameter(key: String, value: String) {
        parameters[key] = value
    }
}
