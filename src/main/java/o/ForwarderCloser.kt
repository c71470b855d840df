package o

/**
 * Removes the given [EventForwarder] from [PageEventBus].
 */
class ForwarderCloser(private val forwarder: EventForwarder) :
    () -> Unit {

    override fun invoke() = unregister()

    fun unregister() {
        PageEventBus.getInstance().unregister(forwarder)
    }
}
