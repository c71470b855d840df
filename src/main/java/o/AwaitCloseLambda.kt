package o

class AwaitCloseLambda(private val eventForwarder: EventForwarder) : Function0<Unit> {
    override fun invoke() {
        AppEventBus.getInstance().removeListener(eventForwarder)
    }
}
