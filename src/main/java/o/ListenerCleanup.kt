package o

internal class ListenerCleanup(private val receiver: EventSink<*>) : () -> Unit {
    override fun invoke() {
        cleanup()
    }

    fun cleanup() {
        EventHub.getInstance()
            .unregister(receiver)
    }
}
