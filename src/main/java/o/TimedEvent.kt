package o

/**
 * A named step of the start and how long it took (o/ProviderInstallCallback.kt: the security provider's
 * install, with the failure's error code as its detail), recorded through [IImageProxy.ImageListener].
 */
class TimedEvent(val name: String, val detail: String?, val elapsedMillis: Long)
