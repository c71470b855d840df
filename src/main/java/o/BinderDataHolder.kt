package o

/** Holds the caller's [ReceivedData] beside the Koin-held [Binder] ([ServiceBinderFactory], o/ApiRegistrar.kt). */
class BinderDataHolder(private val binder: Binder, private val data: ReceivedData)
