package o

import kotlinx.coroutines.channels.ProducerScope

class EventChannelSender(
    private val name: String,
    private val scope: ProducerScope<RVEContextProviderImpl>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        // Only the exact class is accepted, not subclasses
        if (event.javaClass != RVEContextProviderImpl::class.java) return

        // An empty name accepts any event
        val shouldEmit = if (name.isEmpty()) {
            true
        } else {
            val action = (event as? TaggedEvent)?.tag
            action == name
        }

        if (shouldEmit) {
            scope.trySend(event as RVEContextProviderImpl)
            scope.close()
        }
    }
}
