package o

import org.greenrobot.eventbus.EventBus

/**
 * The bus that the request producers register their reply listeners on before they send
 * (o/BlockedListRequest.kt and o/CustomActionReader.kt `register`, o/DeleteRequestMoneyProducer.kt
 * `addListener`, o/BridgeHostWriteProducer.kt `read`); their close actions unregister them from
 * EventBus's default bus, so each name registers the listener there.
 */
class ListenerRegistry private constructor(private val bus: EventBus) {
    fun register(listener: Any) = bus.register(listener)

    fun addListener(listener: Any) = bus.register(listener)

    fun read(listener: Any) = bus.register(listener)

    companion object {
        @JvmStatic
        fun getInstance(): ListenerRegistry = ListenerRegistry(EventBus.getDefault())
    }
}
