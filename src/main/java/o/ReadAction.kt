package o

class ReadAction(private val forwarder: EventForwarder) : FieldInfo {
    override fun invoke() {
        read()
    }

    fun read() {
        // Attaching registers this forwarder to receive every dispatched event.
        EventDispatcher.instance().run { attach(forwarder) }
    }
}
