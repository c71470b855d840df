package shared

import java.util.concurrent.TimeUnit

object TimeUtils {
    /** Whole minutes in a span of milliseconds. */
    @JvmStatic
    fun toMinutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis)
}
