package o

import kotlinx.coroutines.channels.ProducerScope

class CustomerPinEventForwarder(
    private val keyword: String,
    private val scope: ProducerScope<ServerSideApiContext>,
): NebulaConfigBase<Any>() {

    public override fun onEvent(it: Any) {
        if (it.javaClass == ServerSideApiContext::class.java) {
            // An empty keyword accepts the first event; otherwise the event's keyword has to match.
            if (keyword.isEmpty()) {
                scope.trySend(it as ServerSideApiContext)
                scope.close()
                return
            }
            if ((it as? TaggedEvent)?.tag == keyword) {
                scope.trySend(it as ServerSideApiContext)
                scope.close()
            }
        }
    }
}
