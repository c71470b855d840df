package o

/** A worker's handle on the caller's [ReceivedData] ([WorkerFactory], o/ApiRegistrar.kt). */
class WorkerHandle(private val data: ReceivedData)
