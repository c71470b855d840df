package o

class AwaitCloseLambda(private val eventForwarder: NebulaConfigBase<Any>) : Function0<Unit> {
    override fun invoke() {
        AppEventBus.getInstance().removeListener(eventForwarder)
    }
}
