package o

/**
 * A status event on the bus, matched by its tag (o/ProducerEventListener.kt): the server's error
 * message when the call failed, else its result (o/FlowCollectorWrapper.kt reads both).
 */
class StatusEvent @JvmOverloads constructor(
    override val tag: String?,
    private val errorMessage: String? = null,
    private val result: Boolean? = null
) : TaggedEvent {
    fun errorMessage(): String? = errorMessage

    fun result(): Boolean? = result
}
