package common

/** Gives [DateParser] the id of the time zone that dates are shown in. */
fun interface TimeZoneSource {
    fun timeZoneId(): String
}
