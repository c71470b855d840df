package o

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The base of the app's use cases (o/CountdownUseCase.kt), written from its calls: it notes when
 * the use case last ran and formats a remaining time as the countdowns show it.
 */
abstract class BaseUseCase {

    /** When the use case last ran (System.currentTimeMillis()), 0 before it ran. */
    var lastExecutedAt: Long = 0L
        private set

    protected fun onExecute() {
        lastExecutedAt = System.currentTimeMillis()
    }

    /** [millis] as hours, minutes and seconds ("HH:mm:ss"); a negative time counts as none. */
    fun formatCountdown(millis: Long): String {
        val total = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0L))
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}

/**
 * The server's clock as the device sees it: the difference between the server's time and the
 * device's. No reply in the tree carries the server's time, so it stays 0.
 */
object ServerClock {
    class Clock(val offset: Long)

    @JvmStatic
    val current: Clock = Clock(0L)
}
