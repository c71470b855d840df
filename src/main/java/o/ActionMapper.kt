package o

/** The socket's action mapper over its state store, the signed-in session and the device identity ([ListenerBuilderFunction], o/ApiRegistrar.kt). */
class ActionMapper(
    private val cState: StateStore,
    private val session: SessionManager,
    private val iDev: DeviceIdentifier
)
