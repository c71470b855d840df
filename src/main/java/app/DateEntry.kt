package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The typed date of app/RemoteDebugTextWatcher.kt (day/month/year, ten characters: "/" put in after the day and the
 * month), written from its calls: the field, its state and the check of a whole date.
 */

/** The check of a typed date: a real day in dd/MM/yyyy. */
object InputValidator {
    const val PATTERN = "dd/MM/yyyy"

    @JvmStatic
    fun isValid(text: String): Boolean {
        if (text.length != PATTERN.length) return false
        val format = SimpleDateFormat(PATTERN, Locale.US).apply { isLenient = false }
        return try {
            format.parse(text) != null
        } catch (e: ParseException) {
            false
        }
    }

    /** A value against a pattern (a regular expression; no pattern, any value). */
    @JvmStatic
    fun matches(value: String, pattern: String?): Boolean = FieldValidator.isValid(value, pattern)
}

/** The state of a date being typed: the length handled last, and whether the whole date is valid. */
class RemoteDebugState {
    var lastLength: Int = 0

    var isValid: Boolean = false
        private set

    var error: String? = null
        private set

    /** After the day or the month, the separator goes in (only when the text grows). */
    fun formatInput(text: String): String = if (text.length > lastLength && !text.endsWith("/")) "$text/" else text

    fun updateValidation(valid: Boolean, error: String?) {
        isValid = valid
        this.error = error
    }

    /** Told the state's validity and error each time the state is refreshed. */
    var onStateChanged: ((Boolean, String?) -> Unit)? = null

    /** Hands the current state to its listener. */
    fun refreshState() {
        onStateChanged?.invoke(isValid, error)
    }
}

/** The date's text field; it is being edited while it holds the focus. */
class InputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    fun isEditing(): Boolean = hasFocus()
}
