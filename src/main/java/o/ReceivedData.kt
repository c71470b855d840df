package o

/** The data a caller passes as parameter zero when it asks Koin for a [WorkerHandle] or a [BinderDataHolder]. */
class ReceivedData
