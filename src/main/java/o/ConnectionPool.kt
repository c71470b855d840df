package o

/** The socket's connection pool over its client wrapper and the device identity ([ChannelBuilderFunction], o/ApiRegistrar.kt). */
class ConnectionPool(private val clt: MWrap, private val iDev: DeviceIdentifier)
