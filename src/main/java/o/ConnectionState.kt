package o

/** The socket's connection state over the device identity, its state store and its properties ([ClientListenerBuilderFunction], o/ApiRegistrar.kt). */
class ConnectionState(
    private val session: DeviceIdentifier,
    private val cState: StateStore,
    private val propsProvider: PropsProvider
)
