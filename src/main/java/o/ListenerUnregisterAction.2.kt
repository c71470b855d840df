package o

/**
 * Being a function type, this can be passed wherever a no-argument cleanup callback is expected.
 */
class ListenerUnregisterAction(private val forwarder: FailureEventForwarder):() -> Unit{


    override fun invoke() {
        unregister()
    }

    fun unregister(){
        EventDispatcher.instance().removeListener(forwarder)
    }
}
