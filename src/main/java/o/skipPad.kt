package o

import java.time.Instant

/** Instants as app/BlockListManager.kt reads them: a parsed ISO date, and now. */
object skipPad {
    @JvmStatic
    fun read(text: String?): Instant = if (text.isNullOrEmpty()) Instant.EPOCH else Instant.parse(text)

    @JvmStatic
    fun `MediaBrowserCompat$CustomActionResultReceiver`(): Instant = Instant.now()
}
