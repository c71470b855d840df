package o

/** The kind of a resource being read (o/ResourceReadSuspend.kt hands it on to the fallback load). */
class ResourceType(private val name: String) {
    fun name(): String = name

    override fun toString(): String = name
}
