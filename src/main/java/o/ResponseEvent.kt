package o

/**
 * A reply on the event bus, tagged with its request's id ([TaggedEvent]): its rows, or its error
 * message. o/ExtensionRegistryEventListener.kt hands the first one that matches to its flow;
 * o/ExtensionRegistryCollector.kt reads [data] and [errorMessage].
 */
open class ResponseEvent(
    override val tag: String? = null,
    private val data: List<ARiverTrackWatchDogEventConstant> = emptyList(),
    private val errorMessage: String? = null,
) : TaggedEvent {
    fun data(): List<ARiverTrackWatchDogEventConstant> = data

    fun errorMessage(): String? = errorMessage
}
