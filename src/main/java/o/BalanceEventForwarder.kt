package o

import kotlinx.coroutines.channels.ProducerScope

class BalanceEventForwarder(
    private val entities: String,
    private val channel: ProducerScope<BalanceEvent>
) : NebulaConfigBase<Any>() {

    override fun onEvent(event: Any) {
        if (event.javaClass != BalanceEvent::class.java) return

        // an empty id forwards any balance event, otherwise only the one with the matching id
        if (entities.length == 0) {
            channel.trySend(event as BalanceEvent)
            channel.close()
        } else {
            val balanceEvent = if (event is TaggedEvent) event.tag else null
            if (balanceEvent == entities) {
                channel.trySend(event as BalanceEvent)
                channel.close()
            }
        }
    }
}
