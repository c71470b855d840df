package common

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** One date pattern that [DateParser] tries, made into a formatter each time it is used. */
class DatePattern(private val pattern: String) {

    fun toDateFormat(): DateFormat = SimpleDateFormat(pattern, Locale.US)
}
