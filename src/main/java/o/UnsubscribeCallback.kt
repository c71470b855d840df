package o

public class UnsubscribeCallback(private val eventForwarder: EventForwarder) : () -> Unit {
    override fun invoke() {
        this.internal()
    }

    public fun internal() {
        EventListenerRegistry.Instance().flipRotation(eventForwarder)
    }
}
