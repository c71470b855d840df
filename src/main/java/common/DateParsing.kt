package common

import java.text.DateFormat
import java.text.ParseException
import java.util.Date

/** The steps [DateParser] runs each pattern through. */
internal object DateParsing {

    /** A text must match the pattern exactly; nothing is rolled over. */
    fun prepare(format: DateFormat): DateFormat {
        format.isLenient = false
        return format
    }

    /** The date, or null when there is no text or it does not match. */
    fun parseOrNull(format: DateFormat, text: String?): Date? {
        if (text == null) {
            return null
        }
        return try {
            format.parse(text)
        } catch (e: ParseException) {
            null
        }
    }

    /** Before API 24 the formatter has no ISO zone letter: a closing "Z" (UTC) is written as "+0000". */
    fun adaptForLegacy(text: String): String =
        if (text.endsWith("Z")) text.substring(0, text.length - 1) + "+0000" else text
}
