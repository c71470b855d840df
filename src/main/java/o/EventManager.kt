package o

/** The socket's event manager over its client and the socket parts registered beside it ([RequestBuilderFunction], o/ApiRegistrar.kt). */
class EventManager(
    private val clt: WebSocketClient,
    private val strOBS: StreamObserver,
    private val sProtocol: ProtocolFactory,
    private val cPool: ConnectionPool,
    private val mapper: ActionMapper,
    private val cState: ConnectionState,
    private val iDev: DeviceIdentifier,
    private val pHash: HashProvider
)
