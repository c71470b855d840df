package core

/**
 * One analytics event: its type, its parameters and the screen that raised it.
 */
class AnalyticsEvent(
    private val type: EventType,
    private val params: Map<String, String>,
    private val screen: String
) {
    fun type(): EventType = type

    fun params(): Map<String, String> = params

    fun screen(): String = screen
}
