package o

/**
 * A resource's configuration (o/ResourceReadSuspend.kt): its id and the name of the [LoadStrategy] it is read with
 * (null when none is set).
 */
class ResourceConfig(private val id: String, private val strategy: String?) {
    fun id(): String = id

    fun strategy(): String? = strategy
}
