package o


import kotlin.jvm.functions.Function0
class ReadAction(private val forwarder: EventForwarder) : Function0 {
    override fun invoke() {
        read()
    }

    fun read() {
        // Attaching registers this forwarder to receive every dispatched event.
        EventDispatcher.instance().run { attach(forwarder) }
    }
}
