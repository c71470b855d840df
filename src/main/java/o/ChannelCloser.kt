package o

// Unregisters the event forwarder once the channel is closed.
class ChannelCloser(
    private val eventForwarder: EventForwarder,
): isKotlin<Unit>(0), FieldInfo<Unit> {
    override fun invoke(): Unit {
        write()
        return Unit
    }

    fun write() {
        EventHub.getInstance().unregister(eventForwarder)
    }
}
