package o

import core.Analytics

/** Where the start's timed steps go (o/ProviderInstallCallback.kt: `IImageProxy.ImageListener.read(event)`). */
object IImageProxy {
    /** Records a [TimedEvent] with the app's analytics: its name, its detail when it has one, and its time. */
    object ImageListener {
        @JvmStatic
        fun read(event: TimedEvent) {
            val detail = event.detail?.let { "$it " } ?: ""
            Analytics.getInstance().track(event.name, detail + event.elapsedMillis + " ms")
        }
    }
}
