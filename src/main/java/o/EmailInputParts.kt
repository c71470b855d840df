package o

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.text.HtmlCompat

/*
 * The parts of the text/e-mail field row o/EmailInputPresenter.kt, written from it: the row's views (its label,
 * counter and error texts and its input), the field it edits (key, label, kind, limits, pattern, value), who
 * hears each new value, and the text helpers it calls. o.ContextHolder (an action executor) and o.ViewUtils
 * (a decode format) are other things: the presenter imports these under those names.
 */

/** A row's text views (label, counter, error). */
typealias TargetView = TextView

/** A row's input field. */
typealias InputView = FormEditText

/** The row's views. */
class EmailFieldViews(
    private val hostView: View,
    val primaryTarget: TargetView,
    val secondaryTarget: TargetView,
    val tertiaryTarget: TargetView,
    val inputView: InputView
) {
    fun hostView(): View = hostView
}

/** Hears each value typed into a field, by the field's key. */
fun interface Validator {
    fun onValidate(key: String, value: String)
}

enum class FieldType { Email, Numeric, Description, ReasonType }

object FormField {
    /** A text field of a form: its key, label, kind, whether it is required, its limits and its value. */
    class FieldModel(
        private val key: String,
        private val label: String?,
        private val type: FieldType,
        private val required: Boolean,
        private val maxLength: Int,
        private val pattern: String? = null,
        private val showCounter: Boolean = false,
        private val errorMessage: String? = null,
        private var value: String = ""
    ) {
        fun key(): String = key
        fun label(): String? = label
        fun type(): FieldType = type
        fun required(): Boolean = required
        fun maxLength(): Int = maxLength
        fun pattern(): String? = pattern
        fun showCounter(): Boolean = showCounter
        fun errorMessage(): String? = errorMessage
        fun value(): String = value

        fun updateValue(value: String) {
            this.value = value
        }
    }
}

/** A filter of the characters a field takes. */
class CharFilter(private val accepts: (Char) -> Boolean) {
    fun toInputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) if (accepts(source[i])) kept.append(source[i])
        if (kept.length == end - start) null else kept
    }
}

object InputFiltersHolder {
    private val singleLine = CharFilter { !Character.isISOControl(it) && Character.getType(it) != Character.SURROGATE.toInt() }

    /** The fields' filter: one line of text, no control characters or emoji. */
    @JvmStatic
    fun filter(): CharFilter = singleLine
}

object ValueMatcher {
    /** True when there is no pattern or the whole value matches it. */
    @JvmStatic
    fun matches(value: String, pattern: String?): Boolean = pattern.isNullOrEmpty() || Regex(pattern).matches(value)
}

object FieldTexts {
    @JvmStatic
    fun setText(input: EditText, text: String) {
        if (input is FormEditText) input.updateText(text) else input.setText(text)
    }

    @JvmStatic
    fun setErrorText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}

/** A label marked as required ("*") or shown as it is when optional. */
fun validationText(required: Boolean, label: CharSequence): CharSequence = if (required) "$label *" else label

/** A label given with simple HTML styling (bold, italics). */
fun styledText(label: String?): CharSequence = HtmlCompat.fromHtml(label ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
