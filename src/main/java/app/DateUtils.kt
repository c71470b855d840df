package app

import java.util.Date
import java.util.concurrent.TimeUnit

object DateUtils {
    /** Whole days from [date] until now. */
    @JvmStatic
    fun elapsedSince(date: Date): Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.time)
}
