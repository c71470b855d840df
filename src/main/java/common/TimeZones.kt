package common

import java.util.TimeZone

/**
 * The time zone that common/DateFormatting.java's applyUtc(dateFormat) gives its formats (DEVELOPERS.md step 3,
 * written from that caller: `TimeZones.INSTANCE`, `TimeZones.getTimeZone()`): UTC, as the caller's name says.
 */
object TimeZones {
    @JvmStatic
    fun getTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
}
