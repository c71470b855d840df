/*
 * Gives each thread its own date formatter for one pattern and locale, created by ThreadLocal on
 * that thread's first get().
 */
package util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ThreadLocalDateFormat(private val pattern: String, private val languageTag: String? = null) : ThreadLocal<DateFormat>() {
    public override fun initialValue(): DateFormat {
        return createFormat()
    }

    // Falls back to Locale.UK when no language is given
    private fun createFormat(): SimpleDateFormat {
        val dateFormat = SimpleDateFormat(pattern, if (languageTag == null) Locale.UK else Locale.forLanguageTag(languageTag))
        return dateFormat
    }

    val format: DateFormat
        get() {
            var dateFormat = get()
            // get() calls initialValue when no value is set, so this runs only after set(null);
            // the new format is returned but not stored.
            if (dateFormat == null) {
                dateFormat = createFormat()
            }
            return dateFormat
        }
}
