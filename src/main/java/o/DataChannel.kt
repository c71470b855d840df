package o

/** A data channel over the Koin-held [Binder] ([DataChannelFactory2], o/ApiRegistrar.kt). */
class DataChannel(private val binder: Binder)
