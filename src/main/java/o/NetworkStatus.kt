package o

/** The network's state as a flow emits it (o/StatusFlowCollector.kt). */
interface NetworkStatus {
    fun isConnected(): Boolean
}
